package vn.prireto.tpf.service.dto;

import io.github.jhipster.service.filter.LongFilter;

import java.io.Serializable;

/**
 * Criteria class for the {@link vn.prireto.tpf.domain.TBCode} entity. This class is used
 * in {@link vn.prireto.tpf.service.TBCodeQueryService} to receive all the possible filtering options.
 */
public class TBCodeCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    private LongFilter id;

    public LongFilter getId() {
        return id;
    }

    public void setId(LongFilter id) {
        this.id = id;
    }
}
