/*
 * Integration tests for TBCodeQueryService that run against the full Spring context. Because the
 * class is transactional, each test's fixtures roll back when it ends. The first test checks that
 * criteria queries leave out soft-deleted codes and apply an id filter. The second checks that
 * exportInfoTBCode returns workbook bytes holding a header row and one row per detail of the
 * requested code, and that it rejects an unknown code.
 */
package vn.prireto.tpf.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import io.github.jhipster.service.filter.LongFilter;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Pageable;
import org.springframework.transaction.annotation.Transactional;

import vn.prireto.tpf.domain.TBCode;
import vn.prireto.tpf.domain.TBCodeDetails;
import vn.prireto.tpf.domain.TBDetailUser;
import vn.prireto.tpf.domain.TBStatus;
import vn.prireto.tpf.repository.TBCodeDetailsRepository;
import vn.prireto.tpf.repository.TBCodeRepository;
import vn.prireto.tpf.repository.TBDetailUserRepository;
import vn.prireto.tpf.service.dto.TBCodeCriteria;
import vn.prireto.tpf.service.dto.TBCodeDTO;
import vn.prireto.tpf.web.rest.errors.BadRequestAlertException;

@SpringBootTest
@Transactional
class TBCodeQueryServiceTest {

    @Autowired
    private TBCodeQueryService tbCodeQueryService;

    @Autowired
    private TBCodeRepository tbCodeRepository;

    @Autowired
    private TBCodeDetailsRepository tbCodeDetailsRepository;

    @Autowired
    private TBDetailUserRepository tbDetailUserRepository;

    @Autowired
    private EntityManager em;

    /**
     * Saves a code. A non-null deletedBy marks it as deleted, which findByCriteria must then leave
     * out.
     */
    private TBCode code(String value, TBDetailUser deletedBy) {
        TBCode code = new TBCode();
        code.setCode(value);
        code.setDeletedBy(deletedBy);
        return tbCodeRepository.save(code);
    }

    /**
     * Persists a new status first so the detail can point at a stored row. The detail is linked to
     * its code only through the raw tbCodeId, so the code must already be saved and have an id.
     */
    private void detail(String value, TBCode code, String statusName) {
        TBStatus status = new TBStatus();
        status.setName(statusName);
        em.persist(status);
        TBCodeDetails details = new TBCodeDetails();
        details.setCode(value);
        details.setTbCodeId(code.getId());
        details.setStatus(status);
        tbCodeDetailsRepository.save(details);
    }

    @Test
    void findByCriteriaLeavesOutDeletedCodesAndFiltersById() {
        TBCode first = code("A", null);
        TBCode second = code("B", null);
        // The third code is soft-deleted by a freshly saved user, so only A and B should come
        // back.
        code("C", tbDetailUserRepository.save(new TBDetailUser()));

        // Empty criteria with an unpaged request returns every code that is not deleted.
        List<Long> ids = tbCodeQueryService.findByCriteria(new TBCodeCriteria(), Pageable.unpaged()).map(TBCodeDTO::getId).getContent();
        assertThat(ids).containsExactlyInAnyOrder(first.getId(), second.getId());

        TBCodeCriteria criteria = new TBCodeCriteria();
        LongFilter id = new LongFilter();
        id.setEquals(second.getId());
        criteria.setId(id);
        // An equals filter on second's id narrows the result to B alone.
        assertThat(tbCodeQueryService.findByCriteria(criteria, Pageable.unpaged()).getContent())
            .extracting(TBCodeDTO::getCode).containsExactly("B");
    }

    @Test
    void exportInfoTBCodeWritesOneRowPerDetailOfThatCode() throws Exception {
        TBCode tb1 = code("TB1", null);
        detail("D1", tb1, "NEW");
        detail("D2", tb1, "USED");
        // D3 belongs to TB2, so it must not appear in TB1's export.
        detail("D3", code("TB2", null), "NEW");

        // The returned bytes are parsed as a workbook, and only the first sheet is read.
        Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(tbCodeQueryService.exportInfoTBCode("TB1"))).getSheetAt(0);
        List<String> rows = new ArrayList<>();
        for (Row row : sheet) {
            rows.add(row.getCell(0).getStringCellValue() + "/" + row.getCell(1).getStringCellValue());
        }
        // Expected: the header first, then TB1's two details in the order they were saved, with
        // TB2's detail absent.
        assertThat(rows).containsExactly("Code/Status", "D1/NEW", "D2/USED");

        // A code with no stored row makes the export throw rather than return an empty sheet.
        assertThatThrownBy(() -> tbCodeQueryService.exportInfoTBCode("UNKNOWN")).isInstanceOf(BadRequestAlertException.class);
        // After both exports, TB2's detail still exists with its status unchanged.
        assertThat(tbCodeDetailsRepository.findByCode("D3")).hasValueSatisfying(d -> assertThat(d.getStatus().getName()).isEqualTo("NEW"));
    }
}
