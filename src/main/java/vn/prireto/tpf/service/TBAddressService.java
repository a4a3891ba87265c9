package vn.prireto.tpf.service;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import vn.prireto.tpf.domain.TBAddress;
import vn.prireto.tpf.repository.TBAddressRepository;
import vn.prireto.tpf.service.dto.TBAddressDTO;
import vn.prireto.tpf.service.mapper.TBAddressMapper;

/**
 * Service Implementation for managing {@link TBAddress}.
 */
@Service
@Transactional
public class TBAddressService {

    private final Logger log = LoggerFactory.getLogger(TBAddressService.class);

    private final TBAddressRepository tBAddressRepository;

    private final TBAddressMapper tBAddressMapper;

    public TBAddressService(TBAddressRepository tBAddressRepository, TBAddressMapper tBAddressMapper) {
        this.tBAddressRepository = tBAddressRepository;
        this.tBAddressMapper = tBAddressMapper;
    }

    /**
     * Save a tBAddress.
     *
     * @param tBAddressDTO the entity to save.
     * @return the persisted entity.
     */
    public TBAddressDTO save(TBAddressDTO tBAddressDTO) {
        log.debug("Request to save TBAddress : {}", tBAddressDTO);
        TBAddress tBAddress = tBAddressMapper.toEntity(tBAddressDTO);
        tBAddress = tBAddressRepository.save(tBAddress);
        return tBAddressMapper.toDto(tBAddress);
    }

    /**
     * Get one tBAddress by id.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    @Transactional(readOnly = true)
    public Optional<TBAddressDTO> findOne(Long id) {
        log.debug("Request to get TBAddress : {}", id);
        return tBAddressRepository.findById(id)
            .map(tBAddressMapper::toDto);
    }
}
