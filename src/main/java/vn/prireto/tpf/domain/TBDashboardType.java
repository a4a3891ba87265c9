/*
 * JPA entity for tb_dashboard_type that holds only an id; customers point at it through
 * TBCustomer's many-to-one link.
 */
package vn.prireto.tpf.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A TBDashboardType.
 */
@Entity
@Table(name = "tb_dashboard_type")
public class TBDashboardType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identity key assigned by the database on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
