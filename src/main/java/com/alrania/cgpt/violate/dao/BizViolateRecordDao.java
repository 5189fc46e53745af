package com.alrania.cgpt.violate.dao;

import com.alrania.cgpt.violate.model.BizViolateRecord;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @description 竞价违约记录表持久化层
 */
public interface BizViolateRecordDao extends BaseMapper<BizViolateRecord>
{
}
