package com.alrania.cgpt.violate.dao;

import com.alrania.cgpt.violate.model.BizViolateRecordDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @description 竞价违约记录明细持久化层
 */
public interface BizViolateRecordDetailDao extends BaseMapper<BizViolateRecordDetail>
{
}
