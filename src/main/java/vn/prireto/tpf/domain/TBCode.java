/*
 * JPA entity for the tb_code table: a code string plus the user recorded as having deleted it.
 */
package vn.prireto.tpf.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A TBCode.
 */
@Entity
@Table(name = "tb_code")
public class TBCode implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    /**
     * Many-to-one link to TBDetailUser: many codes may share one user, and null means no deleting
     * user is recorded.
     */
    @ManyToOne
    private TBDetailUser deletedBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TBDetailUser getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(TBDetailUser deletedBy) {
        this.deletedBy = deletedBy;
    }
}
