/*
 * JPA entity for tb_detail_user: a user identified by login, with raw role and customer ids.
 * UserService looks it up by the signed-in login and copies these ids into UserDTO.
 */
package vn.prireto.tpf.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A TBDetailUser.
 */
@Entity
@Table(name = "tb_detail_user")
public class TBDetailUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * findOneByLogin matches this against the authentication name and returns a single Optional
     * result.
     */
    private String login;

    /**
     * Role id 1 (UserService.ALL_CUSTOMER_ROLE_ID) lets the user see every customer. The check
     * uses equals on that constant, so a null role never matches.
     */
    private Long roleId;

    private Long customerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
