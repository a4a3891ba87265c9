/*
 * Integration tests for TBCustomerQueryService, each run in a rolled-back transaction. signIn
 * stores a user and puts its login in the security context, and the service reads that context to
 * decide which customers are visible and who gets recorded as creator or modifier. A role id of 1
 * sees every customer, while role 2 sees only the customer its user is tied to. The tests also
 * cover these behaviours: create and update share a single address row, an upload becomes the
 * certificate image, and searchCustomer matches on name or address, can filter by activation
 * status, and reports its total even for a page past the end.
 */
package vn.prireto.tpf.service;

import static org.assertj.core.api.Assertions.assertThat;

import io.github.jhipster.service.filter.StringFilter;

import java.nio.file.Path;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.annotation.Transactional;

import vn.prireto.tpf.domain.TBAddress;
import vn.prireto.tpf.domain.TBDetailUser;
import vn.prireto.tpf.repository.TBAddressRepository;
import vn.prireto.tpf.repository.TBDetailUserRepository;
import vn.prireto.tpf.service.dto.TBCustomerCriteria;
import vn.prireto.tpf.service.dto.TBCustomerDTO;

@SpringBootTest
@Transactional
class TBCustomerQueryServiceTest {

    @Autowired
    private TBCustomerQueryService tbCustomerQueryService;

    @Autowired
    private TBDetailUserRepository tbDetailUserRepository;

    @Autowired
    private TBAddressRepository tbAddressRepository;

    @Autowired
    private EntityManager em;

    /**
     * The security context is held per thread, so clearing it keeps one test's signed-in user from
     * leaking into the next.
     */
    @AfterEach
    void signOut() {
        SecurityContextHolder.clearContext();
    }

    /**
     * The token's principal is the login, and the service matches it to this saved user. That
     * match is how createdById and modifiedById end up equal to user's id.
     */
    private TBDetailUser signIn(String login, long roleId, Long customerId) {
        TBDetailUser user = new TBDetailUser();
        user.setLogin(login);
        user.setRoleId(roleId);
        user.setCustomerId(customerId);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(login, null));
        return tbDetailUserRepository.save(user);
    }

    /**
     * The flat location fields on the DTO are what createCustomer stores as a separate address
     * row. The test below reads them back, for example country 84 and ward 3.
     */
    private TBCustomerDTO create(String name, String address, int isActivated) {
        TBCustomerDTO dto = new TBCustomerDTO();
        dto.setName(name);
        dto.setIsActivated(isActivated);
        dto.setCountryId(84L);
        dto.setCityId(1L);
        dto.setDistrictId(2L);
        dto.setWardId(3L);
        dto.setAddress(address);
        return tbCustomerQueryService.createCustomer(dto);
    }

    @Test
    void findByCriteriaShowsEveryCustomerToTheAllCustomerRoleOnlyAndFiltersByName() {
        // Role 1 sees all customers regardless of the null customer id.
        signIn("admin", 1, null);
        create("Alpha", "12 Le Loi", 1);
        TBCustomerDTO beta = create("Beta", "Hanoi", 0);
        TBCustomerCriteria all = new TBCustomerCriteria();

        assertThat(tbCustomerQueryService.findByCriteria(all)).extracting(TBCustomerDTO::getName).containsExactlyInAnyOrder("Alpha", "Beta");
        assertThat(tbCustomerQueryService.countByCriteria(all)).isEqualTo(2);
        // With a page size of 1, the content holds one customer while the total still counts both.
        Page<TBCustomerDTO> page = tbCustomerQueryService.findByCriteria(all, PageRequest.of(0, 1));
        assertThat(page.getContent()).hasSize(1);
        assertThat(page.getTotalElements()).isEqualTo(2);

        TBCustomerCriteria byName = new TBCustomerCriteria();
        byName.setName(new StringFilter());
        // contains does a substring match, so "lph" finds Alpha only.
        byName.getName().setContains("lph");
        assertThat(tbCustomerQueryService.findByCriteria(byName)).extracting(TBCustomerDTO::getName).containsExactly("Alpha");

        // A second user with role 2, tied to Beta, replaces the first in the context, so both the
        // list and the count shrink to Beta alone.
        signIn("user", 2, beta.getId());
        assertThat(tbCustomerQueryService.findByCriteria(all)).extracting(TBCustomerDTO::getName).containsExactly("Beta");
        assertThat(tbCustomerQueryService.countByCriteria(all)).isEqualTo(1);
    }

    @Test
    void createThenUpdateCustomerKeepsOneAddressRowAndRecordsWho() {
        TBDetailUser user = signIn("admin", 1, null);
        TBCustomerDTO created = create("Alpha", "12 Le Loi", 1);

        // createCustomer split the DTO's location fields into this address row and kept only its
        // id on the customer.
        TBAddress address = tbAddressRepository.findById(created.getTbAddressId()).orElseThrow();
        assertThat(address.getTbCountryId()).isEqualTo(84L);
        assertThat(address.getTbWardId()).isEqualTo(3L);
        assertThat(address.getAddress()).isEqualTo("12 Le Loi");
        assertThat(created.getCreatedById()).isEqualTo(user.getId());
        assertThat(created.getCreatedDate()).isNotNull();

        em.flush();
        em.clear(); // read back from the database, as a later call would
        // get(0) is safe because this test created exactly one customer.
        TBCustomerDTO read = tbCustomerQueryService.findByCriteria(new TBCustomerCriteria()).get(0);
        read.setAddress("7 Tran Phu");
        TBCustomerDTO updated = tbCustomerQueryService.updateCustomer(read);

        // The update reuses the existing address id and edits that row in place. So there is still
        // one address row, now holding the new text, and the unchanged city id 1 is kept.
        assertThat(updated.getTbAddressId()).isEqualTo(address.getId());
        assertThat(tbAddressRepository.findAll()).singleElement().satisfies(a -> {
            assertThat(a.getAddress()).isEqualTo("7 Tran Phu");
            assertThat(a.getTbCityId()).isEqualTo(1L);
        });
        assertThat(updated.getModifiedById()).isEqualTo(user.getId());
        assertThat(updated.getModifiedDate()).isNotNull();
        // The update sets the modifier and date but keeps the original creator.
        assertThat(updated.getCreatedById()).isEqualTo(user.getId());
    }

    @Test
    void updateCustomerWithCertImageStoresTheUploadOrKeepsTheImage(@TempDir Path folder) {
        signIn("admin", 1, null);
        TBCustomerDTO customer = create("Alpha", "12 Le Loi", 1);

        MockMultipartFile upload = new MockMultipartFile("file", "cert.png", "image/png", new byte[] {1, 2, 3});
        // The upload is written under its original filename in the given folder, and that name
        // becomes the certificate image.
        customer = tbCustomerQueryService.updateCustomerWithCertImage(customer, upload, folder.toString());
        assertThat(customer.getCertificationImage()).isEqualTo("cert.png");
        assertThat(folder.resolve("cert.png")).hasBinaryContent(new byte[] {1, 2, 3});

        // An upload with an empty original filename is ignored, so the earlier image name stays.
        MockMultipartFile unnamed = new MockMultipartFile("file", "", "image/png", new byte[] {4});
        customer = tbCustomerQueryService.updateCustomerWithCertImage(customer, unnamed, folder.toString());
        assertThat(customer.getCertificationImage()).isEqualTo("cert.png");
    }

    @Test
    void searchCustomerMatchesNameOrAddressFiltersStatusAndPagesInMemory() {
        signIn("admin", 1, null);
        create("Alpha", "12 Le Loi", 1);
        create("Beta", "Hanoi", 0);

        // A null status means no status filter, so the keyword "Alph" matches Alpha by name.
        assertThat(tbCustomerQueryService.searchCustomer("Alph", null, PageRequest.of(0, 10)))
            .extracting(TBCustomerDTO::getName).containsExactly("Alpha");
        // "Hanoi" matches Beta through its address, and an empty status string also means no
        // status filter.
        assertThat(tbCustomerQueryService.searchCustomer("Hanoi", "", PageRequest.of(0, 10)))
            .extracting(TBCustomerDTO::getName).containsExactly("Beta");
        // A null keyword puts no limit on name, and status "0" picks Beta, which was created with
        // isActivated 0.
        assertThat(tbCustomerQueryService.searchCustomer(null, "0", PageRequest.of(0, 10)))
            .extracting(TBCustomerDTO::getName).containsExactly("Beta");

        // Both customers match the empty keyword, but page 1 of size 2 starts after them. The
        // content is empty while the total still reports 2.
        Page<TBCustomerDTO> pastTheEnd = tbCustomerQueryService.searchCustomer("", null, PageRequest.of(1, 2));
        assertThat(pastTheEnd.getContent()).isEmpty();
        assertThat(pastTheEnd.getTotalElements()).isEqualTo(2);
    }
}
