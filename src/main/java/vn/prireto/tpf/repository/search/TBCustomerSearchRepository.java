package vn.prireto.tpf.repository.search;

import org.springframework.data.repository.Repository;

import vn.prireto.tpf.domain.TBCustomer;

/**
 * Spring Data repository for searching the TBCustomer entity; it has no search methods yet.
 */
public interface TBCustomerSearchRepository extends Repository<TBCustomer, Long> {
}
