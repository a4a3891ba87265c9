/*
 * Serializable carrier for a TBCode's id and code; the entity's deletedBy link is not carried.
 */
package vn.prireto.tpf.service.dto;

import java.io.Serializable;

/**
 * A DTO for the {@link vn.prireto.tpf.domain.TBCode} entity.
 */
public class TBCodeDTO implements Serializable {

    private Long id;

    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
