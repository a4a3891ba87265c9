/*
 * JPA entity for tb_customer: one customer with contact details, slug, area, activation flag, API
 * key, certificate image reference and audit timestamps. Its address, dashboard type and the users
 * who created, modified and deleted it are many-to-one links, so one TBAddress or TBDetailUser row
 * can be shared by many customers. TBCustomerService turns it to and from TBCustomerDTO through
 * TBCustomerMapper, and that DTO holds these links as plain ids.
 */
package vn.prireto.tpf.domain;

import java.io.Serializable;
import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A TBCustomer.
 */
@Entity
@Table(name = "tb_customer")
public class TBCustomer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identity key: the database assigns it on insert, so it is null on a customer not yet saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private String phone;

    private String email;

    private String slugName;

    private Double areaM2;

    /**
     * The field name differs from the column: criteria filters and DTOs use isActivated, while SQL
     * uses status. Being an Integer, it takes any number and may be null.
     */
    @Column(name = "status")
    private Integer isActivated;

    private String apiKey;

    private String certificationImage;

    /**
     * Instant values are UTC points in time with no zone; nothing in this class sets the three
     * audit dates, so callers must fill them.
     */
    private Instant createdDate;

    private Instant modifiedDate;

    private Instant deletedDate;

    /**
     * No cascade is declared, so saving a customer does not save its address: the TBAddress must
     * already be persisted, for example through TBAddressService.save, before it is linked here,
     * or the flush fails.
     */
    @ManyToOne
    private TBAddress tbAddress;

    @ManyToOne
    private TBDashboardType tbDashboardType;

    /**
     * Three separate links to TBDetailUser, one per audit role; each may point at a different user
     * or be null.
     */
    @ManyToOne
    private TBDetailUser createdBy;

    @ManyToOne
    private TBDetailUser modifiedBy;

    @ManyToOne
    private TBDetailUser deletedBy;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSlugName() {
        return slugName;
    }

    public void setSlugName(String slugName) {
        this.slugName = slugName;
    }

    public Double getAreaM2() {
        return areaM2;
    }

    public void setAreaM2(Double areaM2) {
        this.areaM2 = areaM2;
    }

    public Integer getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(Integer isActivated) {
        this.isActivated = isActivated;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCertificationImage() {
        return certificationImage;
    }

    public void setCertificationImage(String certificationImage) {
        this.certificationImage = certificationImage;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Instant createdDate) {
        this.createdDate = createdDate;
    }

    public Instant getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Instant modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Instant getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Instant deletedDate) {
        this.deletedDate = deletedDate;
    }

    public TBAddress getTbAddress() {
        return tbAddress;
    }

    public void setTbAddress(TBAddress tbAddress) {
        this.tbAddress = tbAddress;
    }

    public TBDashboardType getTbDashboardType() {
        return tbDashboardType;
    }

    public void setTbDashboardType(TBDashboardType tbDashboardType) {
        this.tbDashboardType = tbDashboardType;
    }

    public TBDetailUser getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(TBDetailUser createdBy) {
        this.createdBy = createdBy;
    }

    public TBDetailUser getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(TBDetailUser modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public TBDetailUser getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(TBDetailUser deletedBy) {
        this.deletedBy = deletedBy;
    }
}
