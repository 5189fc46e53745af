/*
 * Declares the accessory operations an implementation must provide on top of
 * BaseManager<Accessory>. These are lookups and deletes keyed by source id, upload and download
 * methods, a PDF conversion, batch saving and a chunk-based upload. Several methods take an
 * HttpServletResponse, so they can write to the HTTP reply directly.
 */
package com.alrania.cgpt.universal.service;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.model.Chunk;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * @description 文件管理service
 */
public interface AccessoryService extends BaseManager<Accessory> {

    List<Accessory> getAccessoryBySourceId(String sourceId);

    PageList<Accessory> getAccessoryPageBySourceId(QueryFilter<Accessory> queryFilter);

    boolean removeBySourceId(String sourceId);

    /**
     * Batch form of removeBySourceId: it takes a list of source ids instead of a single one.
     */
    boolean removeBySourceIds(List<String> sourceId);

    /**
     * This overload takes a business path and a file name; the other overload takes a multipart
     * file, a target object path and the servlet response.
     */
    Accessory minioUpload(String bizPath, String fileName) throws Exception;

    String minIoDownFile(Accessory accessory, String savePath) throws Exception;

    /**
     * This overload takes a comma-free ids string and a business path and writes to the response,
     * while the overload above returns a String for a given save path.
     */
    void minIoDownFile(String ids, String bizPath, HttpServletResponse response) throws Exception;

    String fileToPdf(Accessory accessory);

    List<Accessory> getAccessoryByGroup(String sourceId);

    Accessory minioUpload(MultipartFile file, String objectPath, HttpServletResponse response) throws Exception;

    List<Accessory> minioBatchUpload(List<MultipartFile> files, String objectPath, HttpServletResponse response) throws Exception;

    boolean saveAccessory(List<Accessory> accessories);

    /**
     * Takes one Chunk at a time and may throw IOException while writing to the response.
     */
    String fileUploadPost(Chunk chunk, HttpServletResponse response) throws IOException;
}
