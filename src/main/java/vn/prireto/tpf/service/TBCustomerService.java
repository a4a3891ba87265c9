package vn.prireto.tpf.service;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import vn.prireto.tpf.domain.TBCustomer;
import vn.prireto.tpf.repository.TBCustomerRepository;
import vn.prireto.tpf.service.dto.TBCustomerDTO;
import vn.prireto.tpf.service.mapper.TBCustomerMapper;

/**
 * Service Implementation for managing {@link TBCustomer}.
 */
@Service
@Transactional
public class TBCustomerService {

    private final Logger log = LoggerFactory.getLogger(TBCustomerService.class);

    private final TBCustomerRepository tBCustomerRepository;

    private final TBCustomerMapper tBCustomerMapper;

    public TBCustomerService(TBCustomerRepository tBCustomerRepository, TBCustomerMapper tBCustomerMapper) {
        this.tBCustomerRepository = tBCustomerRepository;
        this.tBCustomerMapper = tBCustomerMapper;
    }

    /**
     * Save a tBCustomer.
     *
     * @param tBCustomerDTO the entity to save.
     * @return the persisted entity.
     */
    public TBCustomerDTO save(TBCustomerDTO tBCustomerDTO) {
        log.debug("Request to save TBCustomer : {}", tBCustomerDTO);
        TBCustomer tBCustomer = tBCustomerMapper.toEntity(tBCustomerDTO);
        tBCustomer = tBCustomerRepository.save(tBCustomer);
        return tBCustomerMapper.toDto(tBCustomer);
    }

    /**
     * Get one tBCustomer by id.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    @Transactional(readOnly = true)
    public Optional<TBCustomerDTO> findOne(Long id) {
        log.debug("Request to get TBCustomer : {}", id);
        return tBCustomerRepository.findById(id)
            .map(tBCustomerMapper::toDto);
    }
}
