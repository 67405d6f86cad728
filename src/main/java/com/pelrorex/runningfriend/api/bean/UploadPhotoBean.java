/*
 * Gson target for pyUploadPhoto, adding a data string to the inherited code and message.
 */
package com.pelrorex.runningfriend.api.bean;

/**
 * 上传图片返回，data 为图片地址
 */
public class UploadPhotoBean extends BaseRespnse {
    private String data;

    public String getData() {
        return data;
    }
}
