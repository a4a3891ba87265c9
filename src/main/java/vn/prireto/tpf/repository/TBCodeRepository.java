/*
 * Spring Data repository for TBCode, offering CRUD, criteria specifications and a lookup by exact
 * code.
 */
package vn.prireto.tpf.repository;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

import vn.prireto.tpf.domain.TBCode;

/**
 * Spring Data JPA repository for the TBCode entity.
 */
@Repository
public interface TBCodeRepository extends JpaRepository<TBCode, Long>, JpaSpecificationExecutor<TBCode> {

    /**
     * Derived query on the code field: it returns empty when no row matches and throws when more
     * than one row has the same code.
     */
    Optional<TBCode> findByCode(String code);
}
