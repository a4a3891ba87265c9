package vn.prireto.tpf.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import vn.prireto.tpf.domain.TBAddress;

/**
 * Spring Data JPA repository for the TBAddress entity.
 */
@Repository
public interface TBAddressRepository extends JpaRepository<TBAddress, Long> {
}
