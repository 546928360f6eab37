/*
 * Gson type token for FileData. FileUploadTask.parseResponse creates it with that task as owner.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.FileData;

/**
 * 解析上传文件信息使用
 *
 */
class FileUploadTypeToken extends TypeToken<FileData> {
    final FileUploadTask owner;

    FileUploadTypeToken(FileUploadTask owner) {
        super();
        this.owner = owner;
    }
}
