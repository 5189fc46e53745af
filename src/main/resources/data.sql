-- 首次启动所需的数据：管理员与其组织（用户中心桩），一个单点系统（README 给出其密钥）
INSERT IGNORE INTO `uc_org` (`ID_`, `NAME_`, `CODE_`, `PARENT_ID_`, `GRADE_`, `ORG_KIND_`) VALUES ('1', '平台运营公司', 'PTYY', '0', '1', 'ogn');
INSERT IGNORE INTO `uc_user` (`ID_`, `ACCOUNT_`, `FULLNAME_`, `ORG_ID_`, `TENANT_ID_`) VALUES ('1', 'admin', '超级管理员', '1', '-1');
INSERT IGNORE INTO `uc_user_role` (`USER_ID_`, `ROLE_CODE_`) VALUES ('1', 'admin');
INSERT IGNORE INTO `sso_system` (`ID_`, `SYS_CODE_`, `SYS_NAME_`, `ACCESS_KEY_`, `SECRET_KEY_`, `IS_IP_ASTRICT_`, `IS_DELE_`) VALUES ('1', 'cgpt', '采购平台', 'cgpt-access-key', 'cgpt-secret-key', 0, '0');
