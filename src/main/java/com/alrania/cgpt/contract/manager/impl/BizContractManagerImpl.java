/*
 * Manages purchase contracts. It covers saving with serial-number and status defaults, line items
 * and attachments, paging and per-supplier grouping, soft deletion, status changes, and electronic
 * signing through EsignClient. For signing, createContract loads the contract with its items
 * through getDetailById and builds signatories and a plain-text body with contractText. It sends
 * these as a draft and stores the platform's id in threeContractId. sendContract then starts
 * signing by that platform id and marks the matching contracts as signing. browseContract and
 * downBatchContract read back from the platform; the latter buffers every downloaded file and
 * streams them as one zip.
 */
package com.alrania.cgpt.contract.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.contract.client.EsignClient;
import com.alrania.cgpt.contract.dao.BizContractDao;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.alrania.cgpt.contract.manager.ContractItemManager;
import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.contract.model.ContractItem;
import com.alrania.cgpt.contract.vo.ContractVo;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 合同 服务实现类；电子合同（草稿、发起签署、查看、下载）经 HTTP 调用电子签章平台
 * </p>
 *
 */
@Service
public class BizContractManagerImpl extends BaseManagerImpl<BizContractDao, BizContract> implements BizContractManager {

    /** 合同状态：草稿 */
    private static final int STATUS_DRAFT = 1;

    /** 合同状态：签订中 */
    private static final int STATUS_SIGNING = 2;

    /**
     * Used only to draw the next contract serial number for new contracts.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private ContractItemManager contractItemManager;
    @Autowired
    private AccessoryService accessoryService;
    /**
     * Wraps the platform calls used here: draft, send, viewUrl, download and result.
     */
    @Autowired
    private EsignClient esignClient;

    /** 签署状态变化时平台回调本系统的地址 */
    @Value("${esign.callbackUrl}")
    private String esignCallbackUrl;

    /**
     * 供应商在该立项下未签订（状态不是已签订）的合同数
     *
     * @param noticeId 立项ID
     * @param vendorId 供应商ID
     */
    @Override
    public Integer getNoSignContrCount(String noticeId, String vendorId) {
        return baseMapper.getNoSignContrCount(noticeId, vendorId);
    }

    @Override
    public PageList<BizContract> queryAllByPage(QueryFilter<BizContract> queryFilter) {
        // 查询未删除
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 按供应商分组：每个供应商一行，合同金额为其合同金额合计
     */
    @Override
    public PageList<BizContract> pageVendorGroup(QueryFilter<BizContract> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        QueryWrapper<BizContract> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Grouping on VENDOR_ID_ is applied after the caller's filters, so each supplier appears
        // once among the filtered contracts.
        wrapper.groupBy("VENDOR_ID_");
        return new PageList<>(baseMapper.pageVendorGroup(convert2IPage(queryFilter.getPageBean()), wrapper));
    }

    /**
     * 保存或更新合同：新合同未填编号时按流水号生成、状态为草稿；合同明细先删后存，附件关联到合同
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveOrUpdateEntity(BizContract contract) {
        // Defaults are filled only for new contracts (no id), and only where the caller left the
        // field empty.
        if (BeanUtils.isEmpty(contract.getId())) {
            if (BeanUtils.isEmpty(contract.getContrCode())) {
                contract.setContrCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_htbh"));
            }
            if (BeanUtils.isEmpty(contract.getStatus())) {
                contract.setStatus(STATUS_DRAFT);
            }
            if (BeanUtils.isEmpty(contract.getGenerType())) {
                contract.setGenerType(1);
            }
            if (BeanUtils.isEmpty(contract.getOrderStatus())) {
                contract.setOrderStatus(0);
            }
        }
        // Saved before items and attachments, which are linked through contract.getId()
        // afterwards.
        super.saveOrUpdate(contract);
        List<ContractItem> itemList = contract.getItemList();
        // A null item list leaves stored items untouched; an empty list deletes them all and adds
        // none.
        if (itemList != null) {
            contractItemManager.deleByContractId(contract.getId());
            for (int i = 0; i < itemList.size(); i++) {
                ContractItem item = itemList.get(i);
                item.setContractId(contract.getId());
                // Items without a sort get their 1-based position, e.g. the third item gets 3;
                // sorts already given are kept.
                if (BeanUtils.isEmpty(item.getSort())) {
                    item.setSort(i + 1);
                }
            }
            contractItemManager.saveBatch(itemList);
        }
        List<Accessory> accessoryList = contract.getAccessoryList();
        // Attachments are only added and linked, never removed here; a null or empty list changes
        // nothing.
        if (BeanUtils.isNotEmpty(accessoryList) && accessoryList.size() > 0) {
            accessoryList.forEach(s -> s.setSourceId(contract.getId()));
            accessoryService.saveBatch(accessoryList);
        }
        return contract.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(ContractVo contractVo) {
        BizContract contract = contractVo.getBizContract();
        // The VO's item list replaces the contract's, so saveOrUpdateEntity rewrites the stored
        // items, and a null list leaves them alone.
        contract.setItemList(contractVo.getContractItems());
        saveOrUpdateEntity(contract);
    }

    @Override
    public BizContract getDetailById(String id) {
        BizContract contract = super.getById(id);
        if (contract != null) {
            // Items are loaded here because createContract passes this contract to contractText,
            // which lists them.
            contract.setItemList(contractItemManager.getByContractId(id));
            contract.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return contract;
    }

    /**
     * 逻辑删除合同
     */
    @Override
    public void removeData(List<String> ids) {
        LambdaUpdateWrapper<BizContract> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(BizContract::getIsDele, "1").in(BizContract::getId, ids);
        super.update(wrapper);
    }

    /**
     * @param ids 以逗号分隔的合同ID
     */
    @Override
    public void updateStatusByIds(String ids, String status) {
        LambdaUpdateWrapper<BizContract> wrapper = new LambdaUpdateWrapper<>();
        // status must parse as an integer or NumberFormatException is thrown; e.g. ids "a,b" and
        // status "2" set status 2 on contracts a and b.
        wrapper.set(BizContract::getStatus, Integer.valueOf(status)).in(BizContract::getId, Arrays.asList(ids.split(",")));
        super.update(wrapper);
    }

    /**
     * 电子合同的查看地址
     */
    @Override
    public String browseContract(String contractId) {
        JSONObject result = esignClient.viewUrl(contractId);
        // Null when the platform reply has no viewUrl.
        return result.getStr("viewUrl");
    }

    /**
     * 从电子签章平台下载各合同文件，打成一个 zip 下载
     */
    @Override
    public void downBatchContract(List<Long> ids, HttpServletResponse response) {
        // Insertion order is kept, so zip entries follow the order of ids.
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (Long id : ids) {
            HttpResponse res = esignClient.download(id);
            // A non-OK status or a JSON content type marks a platform reply rather than a file,
            // and such a reply is passed to esignClient.result.
            if (!res.isOk() || StringUtils.startsWith(res.header("Content-Type"), "application/json")) {
                esignClient.result(res);
            }
            String disposition = StringUtils.defaultString(res.header("Content-Disposition"));
            // The name is the text after '' in the header, URL-decoded as UTF-8; e.g.
            // filename*=UTF-8''a%20b.pdf gives "a b.pdf". Without '' the name is the id plus .pdf.
            String name = disposition.contains("''") ? URLDecoder.decode(StringUtils.substringAfter(disposition, "''"), StandardCharsets.UTF_8) : id + ".pdf";
            // A repeated name is prefixed with the id, e.g. a second contract.pdf from id 7
            // becomes 7_contract.pdf, so it does not replace the earlier entry.
            files.put(files.containsKey(name) ? id + "_" + name : name, res.bodyBytes());
        }
        // All downloads finish before the response is touched; the zip is then written from
        // memory.
        try {
            response.setContentType("application/zip");
            // The zip name is sent in filename*=UTF-8'' form so the non-ASCII name is kept.
            response.setHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode("合同.zip", "UTF-8"));
            ZipOutputStream zip = new ZipOutputStream(response.getOutputStream(), StandardCharsets.UTF_8);
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
            // finish writes the zip's closing directory without closing the servlet output stream.
            zip.finish();
            zip.flush();
        } catch (IOException e) {
            throw new BaseException("合同下载失败：" + e.getMessage());
        }
    }

    /**
     * 在电子签章平台生成电子合同草稿（已生成过时重新生成），签署方为采购公司与供应商，记下平台合同ID
     *
     * @return 第三方合同ID
     */
    @Override
    public String createContract(String contractId) throws Exception {
        // getDetailById is used so the item list is present for contractText.
        BizContract contract = getDetailById(contractId);
        if (contract == null || "1".equals(contract.getIsDele())) {
            throw new BaseException("合同不存在");
        }
        JSONArray signatories = new JSONArray();
        // The purchasing company is the first signatory and the supplier the second, each with a
        // contact person and phone.
        signatories.add(new JSONObject().set("tenantName", contract.getMatCompanyName())
                .set("receiverName", contract.getMatCompanyUserName()).set("contact", contract.getMatCompanyUserPhone()));
        signatories.add(new JSONObject().set("tenantName", contract.getVendorName())
                .set("receiverName", contract.getVendorUserName()).set("contact", contract.getVendorUserPhone()));
        // The platform reports signing status changes to esignCallbackUrl; sn carries the contract
        // code.
        JSONObject body = new JSONObject().set("subject", contract.getContrName()).set("sn", contract.getContrCode())
                .set("callbackUrl", esignCallbackUrl).set("content", contractText(contract)).set("signatories", signatories);
        JSONObject result = esignClient.draft(body);
        // Stored as threeContractId, the value sendContract later matches contracts by.
        String threeContractId = result.getStr("id");
        LambdaUpdateWrapper<BizContract> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(BizContract::getThreeContractId, threeContractId).eq(BizContract::getId, contractId);
        super.update(wrapper);
        return threeContractId;
    }

    /**
     * 在电子签章平台发起签署，合同状态改为签订中
     */
    @Override
    public void sendContract(String contractId) throws Exception {
        // contractId here is the platform id: the status update matches threeContractId, not the
        // local id.
        esignClient.send(contractId);
        LambdaUpdateWrapper<BizContract> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(BizContract::getStatus, STATUS_SIGNING).eq(BizContract::getThreeContractId, contractId);
        super.update(wrapper);
    }

    /**
     * 电子合同正文：合同信息、签署双方与明细
     */
    private String contractText(BizContract contract) {
        StringBuilder text = new StringBuilder();
        // Null fields print as empty text rather than "null".
        text.append("合同名称：").append(Objects.toString(contract.getContrName(), "")).append('\n')
                .append("合同编号：").append(Objects.toString(contract.getContrCode(), "")).append('\n')
                .append("采购方：").append(Objects.toString(contract.getMatCompanyName(), "")).append('\n')
                .append("供应商：").append(Objects.toString(contract.getVendorName(), "")).append('\n')
                .append("合同金额：").append(Objects.toString(contract.getContractAmount(), "")).append('\n')
                .append("合同期限：").append(Objects.toString(contract.getContractStartDate(), ""))
                .append(" 至 ").append(Objects.toString(contract.getContractEndDate(), "")).append('\n');
        if (BeanUtils.isNotEmpty(contract.getItemList())) {
            text.append("合同明细：\n");
            for (ContractItem item : contract.getItemList()) {
                // Each item prints as one line, e.g. "1. name spec 数量 10 pcs 单价 5 金额 50".
                text.append(item.getSort()).append(". ").append(Objects.toString(item.getMatName(), "")).append(' ')
                        .append(Objects.toString(item.getMatSpec(), "")).append(" 数量 ").append(Objects.toString(item.getNum(), ""))
                        .append(' ').append(Objects.toString(item.getMatUnit(), "")).append(" 单价 ").append(Objects.toString(item.getContrPrice(), ""))
                        .append(" 金额 ").append(Objects.toString(item.getContrAmount(), "")).append('\n');
            }
        }
        // Free-form treaty contents are appended last with no label.
        text.append(Objects.toString(contract.getTreatyContents(), ""));
        return text.toString();
    }
}
