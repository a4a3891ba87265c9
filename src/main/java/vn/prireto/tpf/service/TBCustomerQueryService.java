/*
 * Turns a customer criteria object into a JPA Specification and runs it as a list, page or count
 * query. When criteria are given, users whose role does not cover all customers are also limited
 * to their own customer record. Create and update first save the customer's address through the
 * address service, then store the returned address id on the customer, stamp the current user and
 * time, and save the customer. A separate update path stores a certification image through the
 * file storage service. searchCustomer runs native SQL and cuts the requested page from the full
 * result in memory.
 */
package vn.prireto.tpf.service;

import com.google.common.collect.Lists;

import io.github.jhipster.service.QueryService;
import io.github.jhipster.service.filter.LongFilter;

import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.criteria.JoinType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

import vn.prireto.tpf.domain.TBAddress_;
import vn.prireto.tpf.domain.TBCustomer;
import vn.prireto.tpf.domain.TBCustomer_;
import vn.prireto.tpf.domain.TBDashboardType_;
import vn.prireto.tpf.domain.TBDetailUser_;
import vn.prireto.tpf.repository.TBCustomerRepository;
import vn.prireto.tpf.repository.search.TBCustomerSearchRepository;
import vn.prireto.tpf.service.dto.TBAddressDTO;
import vn.prireto.tpf.service.dto.TBCustomerCriteria;
import vn.prireto.tpf.service.dto.TBCustomerDTO;
import vn.prireto.tpf.service.dto.UserDTO;
import vn.prireto.tpf.service.mapper.TBCustomerMapper;

/**
 * Service for executing complex queries for {@link TBCustomer} entities in the database.
 * The main input is a {@link TBCustomerCriteria} which gets converted to {@link Specification},
 * in a way that all the filters must apply.
 * It returns a {@link List} of {@link TBCustomerDTO} or a {@link Page} of {@link TBCustomerDTO} which fulfills the criteria.
 */
@SuppressWarnings("all")
@Service
@Transactional(readOnly = true)
public class TBCustomerQueryService extends QueryService<TBCustomer> {

    private final Logger log = LoggerFactory.getLogger(TBCustomerQueryService.class);

    private final TBCustomerRepository tBCustomerRepository;

    private final TBCustomerMapper tBCustomerMapper;

    private final TBCustomerSearchRepository tBCustomerSearchRepository;

    /**
     * Used only to store the certification image upload.
     */
    private final FileStorageService fileStorageService;

    private final TBCustomerService tBCustomerService;

    private final TBAddressService tBAddressService;

    /**
     * Supplies the current user for audit fields and the role check that limits which customers a
     * query can return.
     */
    private final UserService userService;

    /**
     * Used only by searchCustomer to run native SQL.
     */
    private final EntityManager em;

    public TBCustomerQueryService(TBCustomerRepository tBCustomerRepository, TBCustomerMapper tBCustomerMapper, TBCustomerSearchRepository tBCustomerSearchRepository, FileStorageService fileStorageService, TBCustomerService tBCustomerService, TBAddressService tBAddressService, UserService userService, EntityManager em) {
        this.tBCustomerRepository = tBCustomerRepository;
        this.tBCustomerMapper = tBCustomerMapper;
        this.tBCustomerSearchRepository = tBCustomerSearchRepository;
        this.fileStorageService = fileStorageService;
        this.tBCustomerService = tBCustomerService;
        this.tBAddressService = tBAddressService;
        this.userService = userService;
        this.em = em;
    }

    /**
     * Return a {@link List} of {@link TBCustomerDTO} which matches the criteria from the database
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the matching entities.
     */
    @Transactional(readOnly = true)
    public List<TBCustomerDTO> findByCriteria(TBCustomerCriteria criteria) {
        log.debug("find by criteria : {}", criteria);
        // All non-null filters are combined with AND; with null criteria the specification matches
        // every customer.
        final Specification<TBCustomer> specification = createSpecification(criteria);
        return tBCustomerMapper.toDto(tBCustomerRepository.findAll(specification));
    }

    /**
     * Return a {@link Page} of {@link TBCustomerDTO} which matches the criteria from the database
     * @param criteria The object which holds all the filters, which the entities should match.
     * @param page The page, which should be returned.
     * @return the matching entities.
     */
    @Transactional(readOnly = true)
    public Page<TBCustomerDTO> findByCriteria(TBCustomerCriteria criteria, Pageable page) {
        log.debug("find by criteria : {}, page: {}", criteria, page);
        final Specification<TBCustomer> specification = createSpecification(criteria);
        // The database applies the page bounds and total count, and each entity is mapped to a DTO
        // inside the read-only transaction.
        return tBCustomerRepository.findAll(specification, page)
            .map(tBCustomerMapper::toDto);
    }

    /**
     * Return the number of matching entities in the database
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the number of matching entities.
     */
    @Transactional(readOnly = true)
    public long countByCriteria(TBCustomerCriteria criteria) {
        log.debug("count by criteria : {}", criteria);
        final Specification<TBCustomer> specification = createSpecification(criteria);
        // Counts with the same filters, including the role restriction, so totals agree with
        // findByCriteria.
        return tBCustomerRepository.count(specification);
    }

    /**
     * Function to convert TBCustomerCriteria to a {@link Specification}
     */
    private Specification<TBCustomer> createSpecification(TBCustomerCriteria criteria) {
        // Specification.where(null) starts as an empty specification, so each filter below can be
        // chained with and() whether or not an earlier one was added.
        Specification<TBCustomer> specification = Specification.where(null);
        if (criteria != null) {

            // Requires a resolved current user, because Optional.get throws NoSuchElementException
            // when none is present.
            UserDTO currentUser = userService.getCurrentUserDTO().get();

            if (criteria.getId() != null) {
                // Id and join filters use equality or in-list matching, strings use
                // buildStringSpecification, which also supports contains, and numbers and dates
                // use buildRangeSpecification, which also supports greater-than and less-than
                // bounds.
                specification = specification.and(buildSpecification(criteria.getId(), TBCustomer_.id));
            }
            if (criteria.getName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getName(), TBCustomer_.name));
            }
            if (criteria.getPhone() != null) {
                specification = specification.and(buildStringSpecification(criteria.getPhone(), TBCustomer_.phone));
            }
            if (criteria.getEmail() != null) {
                specification = specification.and(buildStringSpecification(criteria.getEmail(), TBCustomer_.email));
            }
            if (criteria.getSlugName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getSlugName(), TBCustomer_.slugName));
            }
            if (criteria.getAreaM2() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getAreaM2(), TBCustomer_.areaM2));
            }
            if (criteria.getIsActivated() != null) {
                // isActivated is an Integer, so it goes through the range builder like the numeric
                // and date fields.
                specification = specification.and(buildRangeSpecification(criteria.getIsActivated(), TBCustomer_.isActivated));
            }
            if (criteria.getCreatedDate() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getCreatedDate(), TBCustomer_.createdDate));
            }
            if (criteria.getModifiedDate() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getModifiedDate(), TBCustomer_.modifiedDate));
            }
            if (criteria.getDeletedDate() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDeletedDate(), TBCustomer_.deletedDate));
            }
            if (criteria.getTbAddressId() != null) {
                // A left join keeps customers with no address, so a filter asking whether the id
                // is unset can still match them.
                specification = specification.and(buildSpecification(criteria.getTbAddressId(),
                    root -> root.join(TBCustomer_.tbAddress, JoinType.LEFT).get(TBAddress_.id)));
            }
            if (criteria.getTbDashboardTypeId() != null) {
                specification = specification.and(buildSpecification(criteria.getTbDashboardTypeId(),
                    root -> root.join(TBCustomer_.tbDashboardType, JoinType.LEFT).get(TBDashboardType_.id)));
            }
            if (criteria.getCreatedById() != null) {
                // The created, modified and deleted user filters each join their own TBDetailUser
                // association and compare its id.
                specification = specification.and(buildSpecification(criteria.getCreatedById(),
                    root -> root.join(TBCustomer_.createdBy, JoinType.LEFT).get(TBDetailUser_.id)));
            }
            if (criteria.getModifiedById() != null) {
                specification = specification.and(buildSpecification(criteria.getModifiedById(),
                    root -> root.join(TBCustomer_.modifiedBy, JoinType.LEFT).get(TBDetailUser_.id)));
            }
            if (criteria.getDeletedById() != null) {
                specification = specification.and(buildSpecification(criteria.getDeletedById(),
                    root -> root.join(TBCustomer_.deletedBy, JoinType.LEFT).get(TBDetailUser_.id)));
            }

            // Without the all-customer role, this adds equality on the customer's own id; for
            // example, a user with customerId 7 sees only the row where id = 7, combined with the
            // other filters.
            if(!userService.isAllCustomerRole(currentUser.getRoleId())) {
                LongFilter customerIdFilter = new LongFilter();
                customerIdFilter.setEquals(currentUser.getCustomerId());
                specification = specification.and(buildSpecification(customerIdFilter, root -> root.get("id")));
            }

        }
        return specification;
    }

    /**
     * Customer Create.
     *
     * @param tBCustomerDTO to store.
     */
    @Transactional
    public TBCustomerDTO createCustomer(TBCustomerDTO tBCustomerDTO) {

        // get current User
        Optional<UserDTO> currentUser = userService.getCurrentUserDTO();

        // Set address
        TBAddressDTO tbAddressDTO = new TBAddressDTO();
        // Copies the location fields into a new address DTO and keeps any tbAddressId from the
        // request as the address id passed to the save.
        tbAddressDTO.setId(tBCustomerDTO.getTbAddressId());
        tbAddressDTO.setTbCountryId(tBCustomerDTO.getCountryId());
        tbAddressDTO.setTbCityId(tBCustomerDTO.getCityId());
        tbAddressDTO.setTbDistrictId(tBCustomerDTO.getDistrictId());
        tbAddressDTO.setTbWardId(tBCustomerDTO.getWardId());
        tbAddressDTO.setAddress(tBCustomerDTO.getAddress());

        //Save to tbAddress
        TBAddressDTO savedTBAddressDTO = tBAddressService.save(tbAddressDTO);

        //Save to tbCustomer
        tBCustomerDTO.setCreatedById(currentUser.get().getId());
        // These creation audit values, together with createdById, are set on the server and
        // replace any values the client sent; createdById needs a present current user or get()
        // throws.
        tBCustomerDTO.setCreatedDate(Instant.now());
        // The address is saved first because the customer stores only the id returned by that
        // save.
        tBCustomerDTO.setTbAddressId(savedTBAddressDTO.getId());

        return tBCustomerService.save(tBCustomerDTO);
    }

    /**
     * Customer Update with cert image
     *
     * @param tBCustomerDTO to store.
     */
    @Transactional
    public TBCustomerDTO updateCustomerWithCertImage(TBCustomerDTO tBCustomerDTO, MultipartFile file, String path) {

        // get current User
        Optional<UserDTO> currentUser = userService.getCurrentUserDTO();

        //Check & upload Cert Image
        if (null != file) {
            // An empty original file name is treated as no upload, so the DTO's current
            // certificationImage value stays as it is.
            if(Objects.equals(file.getOriginalFilename(), "")) {
                tBCustomerDTO.setCertificationImage(tBCustomerDTO.getCertificationImage());
            } else {
                // The value returned by storeSingleFile replaces certificationImage in both
                // branches below, whether or not a path was already set.
                String imagePath = fileStorageService.storeSingleFile(path, file);
                if (tBCustomerDTO.getCertificationImage() != null && !tBCustomerDTO.getCertificationImage().equals("")) {
                    tBCustomerDTO.setCertificationImage(imagePath);
                } else {
                    //setting loading image file => db
                    tBCustomerDTO.setCertificationImage(imagePath);
                }
            }
        } else {
            // When no file part is sent, the image value from the request is kept.
            tBCustomerDTO.setCertificationImage(tBCustomerDTO.getCertificationImage());
        }

        //Save to tbCustomer
        tBCustomerDTO.setModifiedById(currentUser.get().getId());
        // These are the modification audit fields; this path does not touch the address.
        tBCustomerDTO.setModifiedDate(Instant.now());

        return tBCustomerService.save(tBCustomerDTO);
    }

    /**
     * Customer Update
     *
     * @param tBCustomerDTO to store.
     */
    @Transactional
    public TBCustomerDTO updateCustomer(TBCustomerDTO tBCustomerDTO) {

        // get current User
        Optional<UserDTO> currentUser = userService.getCurrentUserDTO();

        // Starts from an empty address, which is replaced by the stored one when the persisted
        // customer already links to an address that can be found.
        TBAddressDTO tbAddressDTO = new TBAddressDTO();

        // Looks up the persisted customer by the DTO's id, so the address to update comes from the
        // stored row rather than from the request's tbAddressId.
        Optional<TBCustomerDTO> dbTBCustomer = tBCustomerService.findOne(tBCustomerDTO.getId());

        if(dbTBCustomer.isPresent()) {
            if(dbTBCustomer.get().getTbAddressId() != null) {
                Optional<TBAddressDTO> optionalTBAddressDTO = tBAddressService.findOne(dbTBCustomer.get().getTbAddressId());
                if (optionalTBAddressDTO.isPresent()) {
                    tbAddressDTO = optionalTBAddressDTO.get();
                }
            }
        }

        // Overwrites the location fields on whichever address was chosen; a field that is null in
        // the request is saved as null.
        tbAddressDTO.setTbCountryId(tBCustomerDTO.getCountryId());
        tbAddressDTO.setTbCityId(tBCustomerDTO.getCityId());
        tbAddressDTO.setTbDistrictId(tBCustomerDTO.getDistrictId());
        tbAddressDTO.setTbWardId(tBCustomerDTO.getWardId());
        tbAddressDTO.setAddress(tBCustomerDTO.getAddress());

        //Save to tbAddress
        TBAddressDTO savedTBAddressDTO = tBAddressService.save(tbAddressDTO);

        //Save to tbCustomer
        tBCustomerDTO.setModifiedById(currentUser.get().getId());
        tBCustomerDTO.setModifiedDate(Instant.now());
        // Links the customer to the saved address, which is a new one when no stored address was
        // found.
        tBCustomerDTO.setTbAddressId(savedTBAddressDTO.getId());

        return tBCustomerService.save(tBCustomerDTO);
    }

    /**
     * Matches the text against name, phone, email and the joined address text, optionally filters
     * by status, and builds the page from the full list in memory.
     */
    public Page<TBCustomerDTO> searchCustomer(String query, String status, Pageable pageable) {
        // The inner join leaves out customers without an address, and "where 1 = 1" lets each
        // optional clause below begin with "and".
        String sqlString = "select c.*\n" +
            " from tb_customer as c\n" +
            " join tb_address as a on c.tb_address_id = a.id\n" +
            " where 1 = 1";

        // A null or empty query adds no text condition and binds no parameter.
        boolean hasQuery = query != null && !query.isEmpty();
        if (hasQuery) {
            // The single :query parameter is bound once and reused in all four LIKE comparisons.
            sqlString += " and (" +
                " c.name like :query\n" +
                " or c.phone like :query\n" +
                " or c.email like :query\n" +
                " or a.address like :query)\n";
        }
        if (status != null && !status.isEmpty()) {
            // Integer.parseInt throws NumberFormatException for non-numeric input; only the parsed
            // int is concatenated into the SQL text.
            int statusNumber = Integer.parseInt(status);
            sqlString += " and (c.status = " + statusNumber + ")";
        }

        // Maps each result row to a TBCustomer entity, and the mapper below turns those entities
        // into DTOs.
        Query tbCustomerQuery = em.createNativeQuery(sqlString, TBCustomer.class);
        if (hasQuery) {
            // Wrapping the text in % lets it match anywhere in the column; % or _ typed by the
            // user keep their LIKE meaning.
            tbCustomerQuery.setParameter("query", "%" + query + "%");
        }

        // Every matching row is loaded before paging.
        List<TBCustomerDTO> tbCustomerDTOs = tBCustomerMapper.toDto(tbCustomerQuery.getResultList());

        // Math.toIntExact throws ArithmeticException if the offset does not fit in an int.
        int start = Math.toIntExact(pageable.getOffset());
        // End is clamped to the list size: with 23 results, a page size of 10 and an offset of 20,
        // start is 20 and end is min(30, 23) = 23, which gives 3 items.
        int end = (start + pageable.getPageSize()) > tbCustomerDTOs.size() ? tbCustomerDTOs.size() : (start + pageable.getPageSize());
        // An offset at or past the list size, such as 30 with 23 results, returns an empty page
        // whose total still reports 23.
        if (tbCustomerDTOs.size() > start) {
            return new PageImpl<>(tbCustomerDTOs.subList(start, end), pageable, tbCustomerDTOs.size());
        } else {
            return new PageImpl<TBCustomerDTO>(Lists.newArrayList(), pageable, tbCustomerDTOs.size());
        }

    }
}
