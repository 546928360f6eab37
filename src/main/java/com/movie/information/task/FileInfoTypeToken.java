package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.FileData;

/**
 * 解析文件信息使用
 *
 */
class FileInfoTypeToken extends TypeToken<FileData> {
    /**
     * Stored only at construction.
     */
    final FileInfoTask owner;

    /**
     * Subclassing TypeToken lets getType() report FileData for Gson.
     */
    FileInfoTypeToken(FileInfoTask owner) {
        super();
        this.owner = owner;
    }
}
