/*
 * JPA entity for tb_code_details: a detail code tied to its parent TBCode through the plain Long
 * tbCodeId, and to a TBStatus through a many-to-one link.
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
 * A TBCodeDetails.
 */
@Entity
@Table(name = "tb_code_details")
public class TBCodeDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    /**
     * Parent code id held as a raw column value; nothing here loads or checks the matching TBCode.
     */
    private Long tbCodeId;

    /**
     * Many details may point at one TBStatus; null leaves the detail without a status.
     */
    @ManyToOne
    private TBStatus status;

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

    public Long getTbCodeId() {
        return tbCodeId;
    }

    public void setTbCodeId(Long tbCodeId) {
        this.tbCodeId = tbCodeId;
    }

    public TBStatus getStatus() {
        return status;
    }

    public void setStatus(TBStatus status) {
        this.status = status;
    }
}
