/*
 * REST endpoints for single sign-on system records, layered on the generic base controller and its
 * SsoSystemManager service. Create and update go through the manager's own insert and update
 * methods and turn a false result into a FAIL_OPTION response. Two endpoints issue JWTs to outside
 * callers. getTokenOfSso matches a record by access key and secret key. externalSystemAuth matches
 * a record by system code and checks an MD5 digest. Both apply the record's optional IP
 * restriction before any token is generated.
 */
package com.alrania.cgpt.sso.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.conf.JwtConfig;
import com.alrania.base.conf.SaaSConfig;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.exception.BaseException;
import com.alrania.base.exception.CertificateException;
import com.alrania.base.jwt.JwtAuthenticationResponse;
import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.base.model.CommonResult;
import com.alrania.base.service.LoginLogService;
import com.alrania.base.service.LoginUserService;
import com.alrania.base.util.BeanUtils;
import com.alrania.base.util.EncryptUtil;
import com.alrania.base.util.HttpUtil;
import com.alrania.base.util.IPUtils;
import com.alrania.base.util.StringUtil;
import com.alrania.cgpt.sso.manager.SsoSystemManager;
import com.alrania.cgpt.sso.model.SsoSystem;
import com.alrania.cgpt.sso.vo.AuthVO;
import com.alrania.cgpt.sso.vo.BizSsoAuthVO;
import com.alrania.uc.api.model.IUser;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：单点系统配置 控制器类
 * </pre>
 */
@Api(tags = "单点系统配置")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/ssoSystem/v1/")
public class SsoSystemController extends BaseController<SsoSystemManager, SsoSystem> {

    /**
     * Builds the JWTs returned by both token endpoints and, in handleSingleLogin, stores tokens in
     * its cache.
     */
    @Resource
    JwtTokenHandler jwtTokenHandler;
    /**
     * Resolves the account a token is issued for: "admin" in getTokenOfSso, the system code in
     * externalSystemAuth.
     */
    @Resource
    UserDetailsService userDetailsService;
    @Resource
    LoginUserService loginUserService;
    @Resource
    JwtConfig jwtConfig;
    /**
     * The same manager type as the inherited baseService. externalSystemAuth queries through this
     * field, and the other endpoints query through baseService.
     */
    @Autowired
    SsoSystemManager ssoSystemManager;
    @Resource
    SaaSConfig saasConfig;

    /**
     * 新增单点系统配置
     */
    @PostMapping(value = "/saveEntity")
    @ApiOperation(value = "添加实体的接口")
    public CommonResult<String> saveEntity(@ApiParam(name = "model", value = "实体信息") @RequestBody SsoSystem ssoSystem) throws Exception {
        // Insert rules live in the manager. A false return becomes a FAIL_OPTION result with null
        // data, and thrown exceptions propagate to the caller.
        boolean result = baseService.insertSsoSystem(ssoSystem);
        if (!result) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        }
        return new CommonResult<>();
    }

    /**
     * 更新单点系统配置
     */
    @PutMapping("/")
    @Override
    @ApiOperation(value = "更新实体")
    public CommonResult<String> updateById(@ApiParam(name = "model", value = "实体信息") @RequestBody SsoSystem ssoSystem) {
        // Unlike the inherited update, this routes through the manager's updateSsoSystem. False
        // yields FAIL_OPTION with a fixed failure message.
        boolean result = baseService.updateSsoSystem(ssoSystem);
        if (!result) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "更新实体失败");
        }
        return new CommonResult<>();
    }

    @RequestMapping(value = "/getTokenOfSso", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取token", httpMethod = "POST", notes = "获取token")
    public ResponseEntity<?> getTokenOfSso(@RequestBody BizSsoAuthVO ssoAuthVO) throws AuthenticationException, CertificateException {
        // The current servlet request is taken from HttpUtil rather than injected, and it supplies
        // the caller IP and session below.
        HttpServletRequest request = HttpUtil.getRequest();

        QueryWrapper<SsoSystem> ssoSystemWrapper = new QueryWrapper<>();
        // Both keys must match one row. "limit 1" keeps selectOne from failing when duplicates
        // exist and returns the first match.
        ssoSystemWrapper.eq("ACCESS_KEY_", ssoAuthVO.getAccessKey())
                .eq("SECRET_KEY_", ssoAuthVO.getSecretKey())
                .last("limit 1");
        SsoSystem ssoSystem = baseService.getBaseMapper().selectOne(ssoSystemWrapper);

        // An unknown key pair and a rejected IP throw the same message, so the caller cannot tell
        // which check failed.
        if (BeanUtils.isEmpty(ssoSystem)) {
            throw new BaseException("用户不存在或授权过期，请联系管理员");
        } else {
            if (ssoSystem.getIsIpAstrict() == 1) {
                if (BeanUtils.isNotEmpty(ssoSystem.getIpAddress()) && !ssoSystem.getIpAddress().equals(IPUtils.getIpAddr(request))) {
                    throw new BaseException("用户不存在或授权过期，请联系管理员");
                }
            }
        }


        HttpSession session = request.getSession();
        // Whatever keys matched, the token is generated for the account named "admin", so its
        // claims come from that user.
        UserDetails USER_DETAILS = this.userDetailsService.loadUserByUsername("admin");
        final String TOKEN = this.jwtTokenHandler.generateToken(USER_DETAILS);


        // These defaults are what the response carries if the loaded user is not an IUser: the
        // security username, with account and userId left empty.
        String userName = USER_DETAILS.getUsername();
        String account = "";
        String userId = "";
        boolean loginStatus = true;
        Map<String, Object> userAttrs = new HashMap<>();
        if (USER_DETAILS instanceof IUser) {
            IUser user = (IUser) USER_DETAILS;
            userName = user.getFullname();
            account = user.getAccount();
            userId = user.getUserId();

            // Exposes "fullname[account]" as a request attribute for later processing of this
            // request. For example, the values "Li Lei" and "lilei" give "Li Lei[lilei]".
            request.setAttribute("loginUser", String.format("%s[%s]", userName, account));

            // The tenant id is the only extra attribute returned to the client.
            userAttrs.put("tenantId", user.getTenantId());
        }
        // The "_loginTime_" session attribute is removed before the last-login time is recorded
        // for the account.
        session.removeAttribute("_loginTime_");
        this.loginUserService.updateLastLoginTime(account);
        // The response bundles the token with the user fields and the configured expiration from
        // jwtConfig.
        return ResponseEntity.ok(new JwtAuthenticationResponse(TOKEN, userName, account, userId, this.jwtConfig.getExpirationLong(), loginStatus, userAttrs));


    }

    @RequestMapping(value = "/authentication", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "第三方系统认证", httpMethod = "POST", notes = "authVO")
    public CommonResult externalSystemAuth(@RequestBody AuthVO authVO) throws Exception {

        // Missing system code or key returns a result carrying only a message, before any database
        // lookup.
        if (BeanUtils.isEmpty(authVO.getSysCode())) {
            return new CommonResult("系统编码不能为空");
        }
        if (BeanUtils.isEmpty(authVO.getKey())) {
            return new CommonResult("密钥不能为空");
        }

        QueryWrapper<SsoSystem> ssoSystemQW = new QueryWrapper<>();
        // Lookup is by system code alone. The keys are not part of the query but feed the digest
        // check below.
        ssoSystemQW.eq("SYS_CODE_", authVO.getSysCode()).last("limit 1");
        SsoSystem data = ssoSystemManager.getBaseMapper().selectOne(ssoSystemQW);

        if (BeanUtils.isEmpty(data)) {
            return new CommonResult(false, "系统配置不存在");
        }

        // A record without both access key and secret key can never authenticate, because the
        // expected digest could not be built from them.
        if (BeanUtils.isEmpty(data.getAccessKey()) || BeanUtils.isEmpty(data.getSecretKey())) {
            return new CommonResult(false, "认证失败");
        }

        // The expected key is the MD5 hex of sysCode + accessKey + secretKey joined with no
        // separator. For example, codes "A", "B" and "C" hash the string "ABC". The comparison
        // ignores case, so upper- or lower-case hex from the caller both match.
        String curKey = EncryptUtil.md5Hex(data.getSysCode() + data.getAccessKey() + data.getSecretKey());
        //对比传入的key与由系统编码、ak、sk计算出的MD5
        if (curKey.equalsIgnoreCase(authVO.getKey())) {

            HttpServletRequest request = HttpUtil.getRequest();
            HttpSession session = request.getSession();
            String IP = IPUtils.getIpAddr(request);
            boolean isMobile = HttpUtil.isMobile(request);
            // The flag is checked for emptiness before it is compared with 1. A record with no
            // flag therefore skips the IP rule here.
            if (BeanUtils.isNotEmpty(data.getIsIpAstrict())) {
                if (data.getIsIpAstrict() == 1) {
                    if (BeanUtils.isNotEmpty(data.getIpAddress()) && !IP.equals(data.getIpAddress())) {
                        return new CommonResult(false, "认证失败");
                    }
                }

            }

            // The token subject is the system code, so a user with that name must be resolvable by
            // the UserDetailsService.
            UserDetails USER_DETAILS = this.userDetailsService.loadUserByUsername(data.getSysCode());
            final String TOKEN = this.jwtTokenHandler.generateToken(USER_DETAILS);
            // On success the token is returned as the result data. Every failure path returns
            // false with the same "认证失败" message.
            return new CommonResult(true, "认证成功", TOKEN);
        } else {
            return new CommonResult(false, "认证失败");
        }
    }


    /**
     * Caches the token under a key built from device type, tenant and username, then writes a
     * login log entry.
     */
    private void handleSingleLogin(boolean isMobile, String tenantId, String username, String token) {
        String userAgent = isMobile ? "mobile" : "pc";
        // In single-login mode the key has no IP, so a new login on the same device type replaces
        // the cached token. Otherwise the caller IP is part of the key, so logins from different
        // addresses are cached separately.
        if (this.jwtConfig.isSingle()) {
            // Without a tenant and with SaaS disabled, "-1" is used as the tenant key. With SaaS
            // enabled, an empty tenant is passed through unchanged.
            if (StringUtil.isEmpty(tenantId) && !saasConfig.isEnable()) {
                tenantId = "-1";
            }
            this.jwtTokenHandler.putTokenInCache(userAgent, tenantId, username, jwtConfig.getExpiration(), token);
        } else {
            HttpServletRequest request = HttpUtil.getRequest();
            String IP = IPUtils.getIpAddr(request);
            this.jwtTokenHandler.putTokenInCache(userAgent, tenantId, username, IP, jwtConfig.getExpiration(), token);
        }
        // The login log records the same "mobile" or "pc" label used in the cache key.
        this.loginLogService.log(username, isMobile ? "mobile" : "pc");
    }

    /**
     * Used only by handleSingleLogin to record logins.
     */
    @Resource
    LoginLogService loginLogService;

}
