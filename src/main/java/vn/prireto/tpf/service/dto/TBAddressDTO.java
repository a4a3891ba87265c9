/*
 * Serializable carrier for TBAddress data, field for field. TBAddressService converts it to and
 * from the entity through TBAddressMapper on save and lookup.
 */
package vn.prireto.tpf.service.dto;

import java.io.Serializable;

/**
 * A DTO for the {@link vn.prireto.tpf.domain.TBAddress} entity.
 */
public class TBAddressDTO implements Serializable {

    /**
     * On save, a null id makes the repository insert a new row, while a set id makes it merge into
     * the row with that key.
     */
    private Long id;

    private Long tbCountryId;

    private Long tbCityId;

    private Long tbDistrictId;

    private Long tbWardId;

    private String address;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTbCountryId() {
        return tbCountryId;
    }

    public void setTbCountryId(Long tbCountryId) {
        this.tbCountryId = tbCountryId;
    }

    public Long getTbCityId() {
        return tbCityId;
    }

    public void setTbCityId(Long tbCityId) {
        this.tbCityId = tbCityId;
    }

    public Long getTbDistrictId() {
        return tbDistrictId;
    }

    public void setTbDistrictId(Long tbDistrictId) {
        this.tbDistrictId = tbDistrictId;
    }

    public Long getTbWardId() {
        return tbWardId;
    }

    public void setTbWardId(Long tbWardId) {
        this.tbWardId = tbWardId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
