/*
 * Serializable carrier for TBCustomer data between the web and service layers. Entity links are
 * flattened to ids (tbAddressId, tbDashboardTypeId, createdById, modifiedById, deletedById). The
 * address parts countryId, cityId, districtId, wardId and address sit directly on this DTO and
 * mirror TBAddressDTO's fields, so it can carry a customer together with its address parts.
 * TBCustomerService converts it to and from the entity through TBCustomerMapper.
 */
package vn.prireto.tpf.service.dto;

import java.io.Serializable;
import java.time.Instant;

/**
 * A DTO for the {@link vn.prireto.tpf.domain.TBCustomer} entity.
 */
public class TBCustomerDTO implements Serializable {

    /**
     * On save, a null id makes the repository insert a new row, while a set id makes it merge into
     * the row with that key.
     */
    private Long id;

    private String name;

    private String phone;

    private String email;

    private String slugName;

    private Double areaM2;

    /**
     * Holds the entity's isActivated value, which is stored in the status column.
     */
    private Integer isActivated;

    private String apiKey;

    private String certificationImage;

    /**
     * Audit instants are copied as they stand; nothing in this class sets them.
     */
    private Instant createdDate;

    private Instant modifiedDate;

    private Instant deletedDate;

    /**
     * Id of the linked TBAddress row. The separate address-part fields repeat that address's
     * parts, and nothing here checks them against it.
     */
    private Long tbAddressId;

    private Long tbDashboardTypeId;

    private Long createdById;

    private Long modifiedById;

    private Long deletedById;

    /**
     * Mirrors TBAddress.tbCountryId under a shorter name; TBCustomer itself has no such field.
     */
    private Long countryId;

    private Long cityId;

    private Long districtId;

    private Long wardId;

    /**
     * Address text matching TBAddress.address; TBCustomer itself has no field of this name.
     */
    private String address;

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

    public Long getTbAddressId() {
        return tbAddressId;
    }

    public void setTbAddressId(Long tbAddressId) {
        this.tbAddressId = tbAddressId;
    }

    public Long getTbDashboardTypeId() {
        return tbDashboardTypeId;
    }

    public void setTbDashboardTypeId(Long tbDashboardTypeId) {
        this.tbDashboardTypeId = tbDashboardTypeId;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public Long getModifiedById() {
        return modifiedById;
    }

    public void setModifiedById(Long modifiedById) {
        this.modifiedById = modifiedById;
    }

    public Long getDeletedById() {
        return deletedById;
    }

    public void setDeletedById(Long deletedById) {
        this.deletedById = deletedById;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public Long getWardId() {
        return wardId;
    }

    public void setWardId(Long wardId) {
        this.wardId = wardId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
