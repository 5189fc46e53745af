/*
 * Binds one multipart form submission of a file piece together with its position and totals.
 * AccessoryServiceImpl.fileUploadPost uses only the file, number, total count and name.
 */
package com.alrania.cgpt.universal.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 大文件分片上传对象（由前端分片上传组件以表单参数提交）
 * </p>
 */
@Data
@ApiModel(value = "Chunk对象", description = "分片文件对象")
public class Chunk {

    /**
     * The number becomes the stored piece's file name, and merging expects the numbers 1, 2, 3 and
     * so on with no gaps.
     */
    @ApiModelProperty("当前分片序号（从1开始）")
    private Integer chunkNumber;

    @ApiModelProperty("分片大小")
    private Long chunkSize;

    @ApiModelProperty("当前分片实际大小")
    private Long currentChunkSize;

    @ApiModelProperty("文件总大小")
    private Long totalSize;

    @ApiModelProperty("文件唯一标识")
    private String identifier;

    @ApiModelProperty("文件名")
    private String filename;

    @ApiModelProperty("文件相对路径")
    private String relativePath;

    @ApiModelProperty("分片总数")
    private Integer totalChunks;

    @ApiModelProperty("分片文件")
    private MultipartFile file;
}
