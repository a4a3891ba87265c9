/*
 * Holds one optional JHipster filter per searchable TBCustomer attribute, for building queries
 * over customers. Each filter can carry conditions such as equals or in, with ranges on number and
 * instant filters and contains on string filters. Related entities are filtered by their ids, such
 * as tbAddressId or createdById, not by whole objects. apiKey and certificationImage have no
 * filter, so they cannot be searched through this class, and every field stays null until set.
 */
package vn.prireto.tpf.service.dto;

import io.github.jhipster.service.filter.DoubleFilter;
import io.github.jhipster.service.filter.InstantFilter;
import io.github.jhipster.service.filter.IntegerFilter;
import io.github.jhipster.service.filter.LongFilter;
import io.github.jhipster.service.filter.StringFilter;

import java.io.Serializable;

/**
 * Criteria class for the {@link vn.prireto.tpf.domain.TBCustomer} entity. This class is used
 * in {@link vn.prireto.tpf.service.TBCustomerQueryService} to receive all the possible filtering options.
 */
public class TBCustomerCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    private LongFilter id;

    /**
     * StringFilter also offers contains, so a condition such as contains "an" matches any name
     * with that substring.
     */
    private StringFilter name;

    private StringFilter phone;

    private StringFilter email;

    private StringFilter slugName;

    /**
     * A range can bound the area, for example greater-than 50.0 with less-than 100.0 selects areas
     * strictly between those sizes.
     */
    private DoubleFilter areaM2;

    /**
     * Filters the entity's isActivated field, which is stored in the status column.
     */
    private IntegerFilter isActivated;

    /**
     * Instant conditions compare points in time: greater-than-or-equal one instant plus less-than
     * another selects a half-open window.
     */
    private InstantFilter createdDate;

    private InstantFilter modifiedDate;

    private InstantFilter deletedDate;

    /**
     * Id of the linked TBAddress row, not the address text.
     */
    private LongFilter tbAddressId;

    private LongFilter tbDashboardTypeId;

    /**
     * These three filter by the ids of the linked TBDetailUser rows.
     */
    private LongFilter createdById;

    private LongFilter modifiedById;

    private LongFilter deletedById;

    public LongFilter getId() {
        return id;
    }

    public void setId(LongFilter id) {
        this.id = id;
    }

    public StringFilter getName() {
        return name;
    }

    public void setName(StringFilter name) {
        this.name = name;
    }

    public StringFilter getPhone() {
        return phone;
    }

    public void setPhone(StringFilter phone) {
        this.phone = phone;
    }

    public StringFilter getEmail() {
        return email;
    }

    public void setEmail(StringFilter email) {
        this.email = email;
    }

    public StringFilter getSlugName() {
        return slugName;
    }

    public void setSlugName(StringFilter slugName) {
        this.slugName = slugName;
    }

    public DoubleFilter getAreaM2() {
        return areaM2;
    }

    public void setAreaM2(DoubleFilter areaM2) {
        this.areaM2 = areaM2;
    }

    public IntegerFilter getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(IntegerFilter isActivated) {
        this.isActivated = isActivated;
    }

    public InstantFilter getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(InstantFilter createdDate) {
        this.createdDate = createdDate;
    }

    public InstantFilter getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(InstantFilter modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public InstantFilter getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(InstantFilter deletedDate) {
        this.deletedDate = deletedDate;
    }

    public LongFilter getTbAddressId() {
        return tbAddressId;
    }

    public void setTbAddressId(LongFilter tbAddressId) {
        this.tbAddressId = tbAddressId;
    }

    public LongFilter getTbDashboardTypeId() {
        return tbDashboardTypeId;
    }

    public void setTbDashboardTypeId(LongFilter tbDashboardTypeId) {
        this.tbDashboardTypeId = tbDashboardTypeId;
    }

    public LongFilter getCreatedById() {
        return createdById;
    }

    public void setCreatedById(LongFilter createdById) {
        this.createdById = createdById;
    }

    public LongFilter getModifiedById() {
        return modifiedById;
    }

    public void setModifiedById(LongFilter modifiedById) {
        this.modifiedById = modifiedById;
    }

    public LongFilter getDeletedById() {
        return deletedById;
    }

    public void setDeletedById(LongFilter deletedById) {
        this.deletedById = deletedById;
    }
}
