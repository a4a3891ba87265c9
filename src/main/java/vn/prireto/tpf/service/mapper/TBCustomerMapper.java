/*
 * Converts between customer entities and flat customer DTOs through a MapStruct-generated Spring
 * bean. toDto pulls the address fields and the ids of referenced rows out of nested objects, and
 * the list overload applies it to each element. toEntity goes the other way, turning each id into
 * a stub entity through the default factory methods below, which MapStruct picks by their
 * Long-to-type signatures.
 */
package vn.prireto.tpf.service.mapper;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

import vn.prireto.tpf.domain.TBAddress;
import vn.prireto.tpf.domain.TBCustomer;
import vn.prireto.tpf.domain.TBDashboardType;
import vn.prireto.tpf.domain.TBDetailUser;
import vn.prireto.tpf.service.dto.TBCustomerDTO;

/**
 * Mapper for the entity {@link TBCustomer} and its DTO {@link TBCustomerDTO}.
 */
@Mapper(componentModel = "spring")
public interface TBCustomerMapper {

    /**
     * A nested source path such as tbAddress.address yields null in the DTO when the customer has
     * no address, rather than failing.
     */
    @Mapping(source = "tbAddress.id", target = "tbAddressId")
    @Mapping(source = "tbAddress.tbCountryId", target = "countryId")
    @Mapping(source = "tbAddress.tbCityId", target = "cityId")
    @Mapping(source = "tbAddress.tbDistrictId", target = "districtId")
    @Mapping(source = "tbAddress.tbWardId", target = "wardId")
    @Mapping(source = "tbAddress.address", target = "address")
    @Mapping(source = "tbDashboardType.id", target = "tbDashboardTypeId")
    @Mapping(source = "createdBy.id", target = "createdById")
    @Mapping(source = "modifiedBy.id", target = "modifiedById")
    @Mapping(source = "deletedBy.id", target = "deletedById")
    TBCustomerDTO toDto(TBCustomer tBCustomer);

    /**
     * The generated body maps each element through the single-customer toDto, so the same
     * flattening applies to every element.
     */
    List<TBCustomerDTO> toDto(List<TBCustomer> tBCustomers);

    /**
     * Each id goes to its target through whichever default method below returns that target's
     * type.
     */
    @Mapping(source = "tbAddressId", target = "tbAddress")
    @Mapping(source = "tbDashboardTypeId", target = "tbDashboardType")
    @Mapping(source = "createdById", target = "createdBy")
    @Mapping(source = "modifiedById", target = "modifiedBy")
    @Mapping(source = "deletedById", target = "deletedBy")
    TBCustomer toEntity(TBCustomerDTO tBCustomerDTO);

    /**
     * Builds a reference that carries only the id, so every other address field on the resulting
     * customer stays null. A null id gives a customer with no address.
     */
    default TBAddress tbAddressFromId(Long id) {
        if (id == null) {
            return null;
        }
        TBAddress tbAddress = new TBAddress();
        tbAddress.setId(id);
        return tbAddress;
    }

    /**
     * Same stub pattern for the dashboard type: id only, and null in gives null out.
     */
    default TBDashboardType tbDashboardTypeFromId(Long id) {
        if (id == null) {
            return null;
        }
        TBDashboardType tbDashboardType = new TBDashboardType();
        tbDashboardType.setId(id);
        return tbDashboardType;
    }

    /**
     * MapStruct uses this for every Long-to-TBDetailUser conversion in toEntity. A null id leaves
     * that reference unset.
     */
    default TBDetailUser tbDetailUserFromId(Long id) {
        if (id == null) {
            return null;
        }
        TBDetailUser tbDetailUser = new TBDetailUser();
        tbDetailUser.setId(id);
        return tbDetailUser;
    }
}
