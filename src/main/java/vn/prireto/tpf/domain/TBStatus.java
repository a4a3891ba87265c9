/*
 * JPA entity for tb_status: a database-generated id and a name, referenced by TBCodeDetails
 * through a many-to-one link.
 */
package vn.prireto.tpf.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A TBStatus.
 */
@Entity
@Table(name = "tb_status")
public class TBStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Free text; no uniqueness or length rule is declared here.
     */
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
