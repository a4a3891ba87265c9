package vn.prireto.tpf.repository;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import vn.prireto.tpf.domain.TBDetailUser;

/**
 * Spring Data JPA repository for the TBDetailUser entity.
 */
@Repository
public interface TBDetailUserRepository extends JpaRepository<TBDetailUser, Long> {

    Optional<TBDetailUser> findOneByLogin(String login);
}
