package vn.prireto.tpf.service.dto;

/**
 * One row of the TB code export: a detail's code and its status name.
 */
public class ExportTBCodeDTO {

    private String detailCode;

    private String status;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
