package vn.prireto.tpf.service.dto;

import vn.prireto.tpf.domain.TBDetailUser;

/**
 * A DTO representing the current user, with the role and customer that limit what it sees.
 */
public class UserDTO {

    private final Long id;

    private final Long roleId;

    private final Long customerId;

    public UserDTO(TBDetailUser user) {
        this.id = user.getId();
        this.roleId = user.getRoleId();
        this.customerId = user.getCustomerId();
    }

    public Long getId() {
        return id;
    }

    public Long getRoleId() {
        return roleId;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
