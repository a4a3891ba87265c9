/*
 * Spring Data repository for TBCodeDetails, giving standard CRUD and Specification queries plus
 * two lookups: one by a detail's own code, and one by the code of its parent TBCode.
 */
package vn.prireto.tpf.repository;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import vn.prireto.tpf.domain.TBCodeDetails;

/**
 * Spring Data JPA repository for the TBCodeDetails entity.
 */
@SuppressWarnings("unused")
@Repository
public interface TBCodeDetailsRepository
    extends JpaRepository<TBCodeDetails, Long>, JpaSpecificationExecutor<TBCodeDetails> {

    /**
     * Derived query on the code property; the Optional is empty when no row matches.
     */
    Optional<TBCodeDetails> findByCode(String code);

    /**
     * Joins through the tbCodeId column to TBCode and keeps the details whose parent code equals
     * the argument; the list is empty when none match.
     */
    @Query("SELECT dt FROM TBCodeDetails dt  INNER JOIN TBCode tc ON (dt.tbCodeId = tc.id) \n " +
        "WHERE tc.code= :tbCodeValue")
    List<TBCodeDetails> findByTBCode(@Param("tbCodeValue") String tbCodeValue);
}
