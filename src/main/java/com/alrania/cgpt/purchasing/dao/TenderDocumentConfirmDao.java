package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 标书确认(供应商)(TenderDocumentConfirm)表数据库访问层
 */
public interface TenderDocumentConfirmDao extends BaseMapper<TenderDocumentConfirm> {

}
