/*
 * Exposes HTTP endpoints under biz/universal/v1 for attachment records: lookups by source id (as a
 * whole list or paged), batch save and delete, downloads, single and batch uploads, and a two-step
 * chunked upload. In the chunked upload, chunks are posted to ShardUpload first, and
 * mergeFileToMinIO is called afterwards with the bizPath and fileName. Most handlers delegate to
 * the inherited baseService, an AccessoryService, and wrap its result in a CommonResult that
 * carries a success flag and a message. signingCompleted instead hands a contract-system callback
 * to ContractCallBackManager and writes no body.
 */
package com.alrania.cgpt.universal.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.manager.ContractCallBackManager;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.model.Chunk;
import com.alrania.cgpt.universal.service.AccessoryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 通用附件表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("biz/universal/v1")
@Api(tags = "通用附件管理接口")
@ApiGroup(group = "group_biz")
public class AccessoryController extends BaseController<AccessoryService, Accessory> {

    /**
     * Logs the request parameters and results of the upload, merge, delete and query endpoints.
     */
    private static final Logger log = LoggerFactory.getLogger(AccessoryController.class);

    /**
     * Used only by signingCompleted; no other handler touches the contract callback logic.
     */
    @Autowired
    private ContractCallBackManager contractCallBackManager;


    /**
     * Returns every attachment for the source id without paging, and the flag is always true; an
     * unknown id yields whatever list the service returns.
     */
    @PostMapping("/getBySourceId/{sourceId}")
    @ApiOperation(value = "S-通过资源Id不分页查询附件信息", httpMethod = "Post")
    public CommonResult<List<Accessory>> getBySourceId(@ApiParam(name = "sourceId", value = "资源Id") @PathVariable String sourceId) {
        List<Accessory> result = baseService.getAccessoryBySourceId(sourceId);
        return new CommonResult<>(true, "操作成功", result);
    }

    @PostMapping("/save")
    @ApiOperation(value = "S-批量保存附件信息", httpMethod = "Post")
    public CommonResult<String> saveAccessory(@ApiParam(name = "accessory", value = "附件对象") @RequestBody List<Accessory> list) {
        // The service's boolean drives both the flag and the message, so a false result gives
        // status false with "保存失败".
        boolean status = baseService.saveAccessory(list);
        String msg = status ? "保存成功" : "保存失败";
        return new CommonResult<>(status, msg);
    }

    /**
     * Returns nothing because the service writes the file content directly into the servlet
     * response; ids and bizPath are passed through unparsed.
     */
    @ApiOperation(value = "S-通用下载接口", httpMethod = "POST", notes = "通用下载接口")
    @PostMapping("/minIoAllDownFile")
    public void downTest(@ApiParam(name = "ids", value = "ids", required = true) @RequestParam(value = "ids", required = true) String ids,
                         @ApiParam(name = "bizPath", value = "bizPath", required = true) @RequestParam(value = "bizPath", required = true) String bizPath,
                         HttpServletResponse response) throws Exception {
        baseService.minIoDownFile(ids, bizPath, response);
    }

    /**
     * The Chunk object is bound from form fields, while the file part arrives separately and is
     * attached to the chunk before the service sees it.
     */
    @PostMapping("/ShardUpload")
    @ApiOperation(value = "S-大文件分片上传接口", httpMethod = "POST", notes = "大文件分片上传接口（上传完毕需调用合并接口）")
    public CommonResult<String> minioUpload(@RequestBody MultipartFile upFile,
                                            @ApiParam(name = "chunk", value = "分片文件对象", required = true) Chunk chunk, HttpServletResponse response) throws Exception {
        log.info("通用附件管理-附件上传接口请求参数：{}", chunk, response);
        // This must run before fileUploadPost, since the service reads the uploaded bytes from the
        // chunk rather than from upFile.
        chunk.setFile(upFile);
        String result = baseService.fileUploadPost(chunk, response);
        // Only the exact strings "over" and "ok" count as success; for example, "ok" gives status
        // true and "上传成功", and any other string gives status false. The raw string is still
        // returned as data, so the client can see what the service reported.
        boolean status = result.equals("over") || result.equals("ok");
        log.info("通用附件管理-附件上传接口响应结果：{}", result);
        return new CommonResult<>(status, status ? "上传成功" : "上传失败", result);
    }

    /**
     * Per the endpoint notes, this runs after all chunks of a file have been uploaded through
     * ShardUpload; bizPath names the storage folder and fileName identifies the chunked file to
     * merge.
     */
    @PostMapping("/mergeFileToMinIO")
    @ApiOperation(value = "S-大文件分片上传合并接口", httpMethod = "POST", notes = "大文件分片上传合并文件异步上传MinIO")
    public CommonResult<Accessory> mergeFileToMinIO(@ApiParam(name = "bizPath", value = "MinIO中的业务文件夹", required = true) @RequestParam String bizPath,
                                                    @ApiParam(name = "fileName", value = "文件名", required = true) @RequestParam String fileName) throws Exception {
        log.info("通用附件管理-合并文件异步上传MinIO接口请求参数：{}", bizPath, fileName);
        Accessory accessory = baseService.minioUpload(bizPath, fileName);
        log.info("通用附件管理-合并文件异步上传MinIO接口响应结果：{}", accessory);
        return new CommonResult<>(true, "上传成功", accessory);
    }

    @RequestMapping("/minioUpload")
    @ApiOperation(value = "普通附件上传接口", httpMethod = "POST", notes = "普通附件上传接口")
    public CommonResult<Accessory> minioUpload(MultipartFile file, String bizPath, HttpServletResponse response) throws Exception {
        Accessory accessory = baseService.minioUpload(file, bizPath, response);
        return new CommonResult<>(true, "上传成功", accessory);
    }

    /**
     * Works like single upload but hands the whole list to the service, which returns one
     * Accessory record per stored file as built there.
     */
    @RequestMapping("/minioBatchUpload")
    @ApiOperation(value = "普通附件批量上传接口", httpMethod = "POST", notes = "普通附件上传接口")
    public CommonResult<List<Accessory>> minioBatchUpload(List<MultipartFile> fileList, String bizPath, HttpServletResponse response) throws Exception {
        List<Accessory> accessoryList = baseService.minioBatchUpload(fileList, bizPath, response);
        return new CommonResult<>(true, "上传成功", accessoryList);
    }

    @PostMapping("/delete")
    @ApiOperation(value = "S-批量删除附件信息", httpMethod = "POST")
    public CommonResult<String> delete(@ApiParam(name = "ids", value = "ID集合") @RequestParam("ids") String ids) throws Exception {
        log.info("通用附件管理-批量删除附件信息接口请求参数：{}", ids);
        // Throws IllegalArgumentException with the given message when ids is null, before split
        // could fail.
        Assert.notNull(ids, "主键集合不能为空");
        // Splits the comma-separated ids as they stand, so "a,b" deletes a and b. "a,,b" passes an
        // empty id, and trailing empty segments are dropped by String.split.
        boolean state = baseService.removeByIds(Arrays.asList(ids.split(",")));
        String msg = state ? "删除成功" : "删除失败";
        log.debug("通用附件管理-批量删除附件信息接口响应结果：{}", msg);
        return new CommonResult<>(state, msg);
    }

    @PostMapping("/removeBySourceId/{sourceId}")
    @ApiOperation(value = "S-通过资源ID删除附件信息", httpMethod = "POST")
    public CommonResult<String> removeBySourceId(@ApiParam(name = "sourceId", value = "资源ID") @PathVariable String sourceId) throws Exception {
        log.info("通用附件管理-通过资源ID删除附件信息接口请求参数：{}", sourceId);
        // The service result only selects the message; the flag passed to CommonResult below is
        // the literal true.
        boolean status = baseService.removeBySourceId(sourceId);
        String msg = status ? "删除成功" : "删除失败";
        log.info("通用附件管理-通过资源ID删除附件信息响应结果：{}", msg);
        return new CommonResult<>(true, msg);
    }

    /**
     * Per the endpoint notes, the filter must carry SOURCE_ID_, and paging settings come from the
     * same QueryFilter body.
     */
    @PostMapping("/getPageBySourceId")
    @ApiOperation(value = "S-通过资源ID分页查询附件信息", notes = "必须传入SOURCE_ID_", httpMethod = "POST")
    public CommonResult<PageList<Accessory>> getPageBySourceId(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<Accessory> queryFilter) {
        log.info("通用附件管理-通过资源ID查询附件信息接口请求参数：{}", queryFilter);
        PageList<Accessory> result = baseService.getAccessoryPageBySourceId(queryFilter);
        log.info("通用附件管理-通过资源ID查询附件信息响应结果：{}", result);
        return new CommonResult<>(true, "操作成功", result);
    }

    /**
     * Called by the contract system once signing finishes; the eleven values bind from request
     * parameters by name, and any absent one arrives as null.
     */
    @PostMapping("/signingCompleted")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "contractId", value = "文件编号", dataType = "String"),
            @ApiImplicitParam(name = "sn", value = "文件自定义编号", dataType = "String"),
            @ApiImplicitParam(name = "status", value = "文件状态", dataType = "String"),
            @ApiImplicitParam(name = "type", value = "回调类型", dataType = "String"),
            @ApiImplicitParam(name = "contact", value = "联系方式", dataType = "String"),
            @ApiImplicitParam(name = "operatorName", value = "操作人姓名", dataType = "String"),
            @ApiImplicitParam(name = "operatorMobile", value = "操作人手机号", dataType = "String"),
            @ApiImplicitParam(name = "operatorNumber", value = "操作人员工编号", dataType = "String"),
            @ApiImplicitParam(name = "receiverNumber", value = "经办人员工编号", dataType = "String"),
            @ApiImplicitParam(name = "accessKey", value = "ak", dataType = "String"),
            @ApiImplicitParam(name = "secretKey", value = "sk", dataType = "String"),
    })
    @ApiOperation("M-签署完成（合同系统回调接口）")
    public void signingCompleted(String contractId,
                                 String sn,
                                 String status,
                                 String type,
                                 String contact,
                                 String operatorName,
                                 String operatorMobile,
                                 String operatorNumber,
                                 String receiverNumber,
                                 String accessKey,
                                 String secretKey) {
        // Forwards all eleven values in their declared order, plus a trailing constant 2 that the
        // manager receives as its last argument.
        contractCallBackManager.signingCompleted(contractId, sn, status, type, contact, operatorName, operatorMobile, operatorNumber, receiverNumber, accessKey, secretKey, 2);
    }
}
