package vn.prireto.tpf.service.mapper;

import org.mapstruct.Mapper;

import vn.prireto.tpf.domain.TBCode;
import vn.prireto.tpf.service.dto.TBCodeDTO;

/**
 * Mapper for the entity {@link TBCode} and its DTO {@link TBCodeDTO}.
 */
@Mapper(componentModel = "spring")
public interface TBCodeMapper {

    TBCodeDTO toDto(TBCode tBCode);
}
