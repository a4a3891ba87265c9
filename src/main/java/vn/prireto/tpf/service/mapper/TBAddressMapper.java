package vn.prireto.tpf.service.mapper;

import org.mapstruct.Mapper;

import vn.prireto.tpf.domain.TBAddress;
import vn.prireto.tpf.service.dto.TBAddressDTO;

/**
 * Mapper for the entity {@link TBAddress} and its DTO {@link TBAddressDTO}.
 */
@Mapper(componentModel = "spring")
public interface TBAddressMapper {

    TBAddressDTO toDto(TBAddress tBAddress);

    TBAddress toEntity(TBAddressDTO tBAddressDTO);
}
