/*
 * Gson model that wraps the master data: status, message, and the data object read into
 * masterData.
 */
package com.landerex.api.responseModel.master_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterDataResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * masterData is null when the reply has no data key, so check it before reading any list from
     * it.
     */
    @SerializedName("data")
    @Expose
    private MasterData masterData;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    public void setMasterData(MasterData masterData) {
        this.masterData = masterData;
    }

}
