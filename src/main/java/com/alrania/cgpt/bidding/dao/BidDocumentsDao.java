/*
 * Maps BidDocuments through MyBatis-Plus and adds one paged query that takes the requested page
 * and a condition wrapper bound under the parameter name ew.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BidDocuments;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BidDocumentsDao extends BaseMapper<BidDocuments> {
    IPage<BidDocuments> queryAllByPage(IPage<BidDocuments> page, @Param(value = "ew") Wrapper<BidDocuments> queryWrapper);
}
