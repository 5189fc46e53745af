/*
 * Maps one row of biz_accessory, a stored file's record. It ties the file to a business record by
 * sourceId and to its place in object storage by bucket and object name. AccessoryServiceImpl
 * fills the storage fields when it uploads, and reads bucketName and objectName back to fetch the
 * bytes. The last two fields hold the e-signature platform's file id and its signing status.
 */
package com.alrania.cgpt.universal.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 通用附件表（文件存放于MinIO，按资源ID关联业务数据）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "Accessory对象", description = "通用附件表")
@TableName("biz_accessory")
public class Accessory extends BizModel<Accessory> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("资源ID（关联业务数据ID）")
    @TableField("SOURCE_ID_")
    private String sourceId;

    @ApiModelProperty("附件分组（同一资源下区分不同附件集合，如资质附件、相关文件）")
    @TableField("GROUP_")
    private String group;

    /**
     * The upload sets this to a generated id plus the original suffix, so it differs from
     * originalName; downloads fall back to it when originalName is blank.
     */
    @ApiModelProperty("文件名称（存储文件名）")
    @TableField("FILE_NAME_")
    private String fileName;

    @ApiModelProperty("原始文件名")
    @TableField("ORIGINAL_NAME_")
    private String originalName;

    @ApiModelProperty("文件大小（字节）")
    @TableField("FILE_SIZE_")
    private Long fileSize;

    @ApiModelProperty("文件后缀（类型）")
    @TableField("SUFFIX_")
    private String suffix;

    @ApiModelProperty("MinIO存储桶名称")
    @TableField("BUCKET_NAME_")
    private String bucketName;

    /**
     * Includes the folder prefix. Reads go by this value, and a blank bucketName falls back to the
     * configured bucket.
     */
    @ApiModelProperty("MinIO对象名称（业务文件夹/文件名）")
    @TableField("OBJECT_NAME_")
    private String objectName;

    /**
     * Built at upload as endpoint/bucket/objectName; reading the file back does not use it.
     */
    @ApiModelProperty("文件访问地址")
    @TableField("URL_")
    private String url;

    @ApiModelProperty("第三方接口合同id（电子签章平台文件编号）")
    @TableField("THREE_CONTRACT_ID_")
    private String threeContractId;

    @ApiModelProperty("签署状态（电子签章平台回调的文件状态，如SIGNING：签署中，COMPLETE：已完成）")
    @TableField("SIGN_STATUS_")
    private String signStatus;
}
