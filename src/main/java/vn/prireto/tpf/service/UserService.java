package vn.prireto.tpf.service;

import java.util.Optional;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import vn.prireto.tpf.repository.TBDetailUserRepository;
import vn.prireto.tpf.service.dto.UserDTO;

/**
 * Service for the signed-in user and its role.
 */
@Service
@Transactional(readOnly = true)
public class UserService {

    /**
     * The administrator role: its users see every customer.
     */
    public static final Long ALL_CUSTOMER_ROLE_ID = 1L;

    private final TBDetailUserRepository tbDetailUserRepository;

    public UserService(TBDetailUserRepository tbDetailUserRepository) {
        this.tbDetailUserRepository = tbDetailUserRepository;
    }

    /**
     * @return the signed-in user, or empty when nobody is signed in or the login is unknown.
     */
    public Optional<UserDTO> getCurrentUserDTO() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) {
            return Optional.empty();
        }
        return tbDetailUserRepository.findOneByLogin(authentication.getName()).map(UserDTO::new);
    }

    public boolean isAllCustomerRole(Long roleId) {
        return ALL_CUSTOMER_ROLE_ID.equals(roleId);
    }
}
