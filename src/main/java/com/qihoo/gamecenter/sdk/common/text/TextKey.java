package com.qihoo.gamecenter.sdk.common.text;

/**
 * Keys for localized UI text. Keys are looked up by constant name, and the inline comments show
 * the intended wording, including placeholders such as {value} and {0}; renaming a constant breaks
 * every lookup that uses it.
 */
public enum TextKey {
    order_num_achieve_fail, // 交易号获取失败，请重新发起交易
    pay_on_going, // 支付进行中
    confirm,    // 确定
    checking_safty_pay_ver,     // 正在检查快钱支付版本，请稍候
    install_hint,   // 安装支付控件提示
    alipay_install_hint,   // 安装支付宝提示
    unionpay_install_hint,   // 安装银联提示
    cancel,     //取消
    network_not_connected,     //网络未连接
    pls_check_net_then_retry,     //连接失败，请检查好网络后重试
    loading,     //加载中
    loading_tip,        //支付中心加载中
    loading_error_tips,        //由于您的网络不稳定，加载超时了
    exit_confirm,   // 退出确认
    waiting_for_recharge,   // 正在等待充值，马上完成充值吧
    retry_for_recharge,     // 继续点击发起充值，确保充值正常
    retry_for_recharge_order,     // 开始异常，点击重新发起充值
    amount_format_fail,     // 充值金额格式错误
    amount_wrong,      // 金额输入错误
    game,       // 游戏
    payment_info,       // 支付宝支付信息
    user_name,      // 用户名
    commodity,      // 商品
    warm_hint_by_360,      // 温馨提示
    payment_info_confirm,  // 您是否确认使用信息完成本次支付
    payment_amount,        // 支付金额
    yuan,                   // 元
    pay_by_alipay,            // 支付宝
    pay_by_unionpay,            // 银联
    pay_by_credit_card,            // 信用卡
    pay_by_360_coin,            // 平台币
    pay_by_recharge_card,            // 话费卡
    going_to_payment_center,    // 正在进入支付中心
    other_amount,       // 其他金额
    tap_to_input,           // 点击输入金额
    coin,                   // 币
    min_amount,             // 最小充值金额
    max_amount,             // 最大充值金额
    card_num,               // 卡号
    password,               // 密码
    reinput_card_num,       // 请二次输入卡号
    reinput_card_password,  // 请二次输入密码
    error_card_num,         // 卡号位数错误
    error_card_password,    // 密码位数错误
    web_page_error,         // 网页加载错误
	restart_then_refresh,   // 完全退出支付中心，重新进行刷新
    refresh,                // 刷新
    turn_off,               // 关闭
    turn_on,                // 打开
    wait_for_wifi_opt,                // 等待WiFi操作
    wait_for_data_connect,                // 等待数据连接
    flight_mode_forbid_data,                // 飞行模式禁止数据连接
    recharge_pay,           // 充值
    congratulate_pay_succeed,  // 恭喜，支付成功
    order_submitted,    // 您的订单已提交
    order_on_handling,  // 您的订单正在处理中
    order_submitted_tip,    // 您的订单已提交，请记住您的交易号
    continue_recharge,  // 继续充值？
    back_to_game, // 返回游戏
    exchange_gold_succeed, // 已为用户兑换游戏币;:
    account,    // 账号
    purchase, //购买
    price_in_yuan, // 价格（元）
    order_num, // 订单号
    recharge_illustration, // 充值说明
    order_account, // 您的订单{订单号}已提交;&账号;:
    recharge_ammount, // 充值金额
    recharge_mode, // 充值方式
    recharge_record_ammount, // 充值金额
    pay_result, // 支付结果
    pay_succeed, // 支付成功
    pay_fail, // 支付失败
    pay_cancel, // 支付取消
    pay_proceeding, // 支付进行中
    pay_fail_info, // 支付失败信息
    pay_fail_info_order, // 支付失败信息
    no_recharge_record, // 没有充值记录
    no_consume_record, // 没有消费记录
    product_entry, // 商品名称
    you_has_exchanged, // 您已兑换
    recharge_center, // 充值中心
    liang_silver, // {value}两银子
    order_submitted_query_record_later,// 订单已经提交，可以稍后到充值记录页面查询订单状态
    wrong_custom_amount, // 自定义金额有误
    unpay_error_amount, // 非快钱支付金额输入有误，请重新输入
    please_select, // 请选择
    face_value, // 面值
    exchange_from_360_coin, // 由平台币兑换
    exchange_from_renminbi, // 由人民币兑换
    recharge_record, // 充值记录
    pay_mobile_card_tip, // 图层弹出区显示“您已选择了{value}元话费卡”
    payment_amount_with_money, // 支付金额：{value}元,{arg}银钱;
    payment_product_name, // 商品名称
    payment_user_name, // 用户名
    pay_login_tip, // 修改密码需要登录后操作，请私聊游戏小助手,
    pay_login_expiry, // 账号过期
    pay_login_account_invalid, // 该账号停权或已删除
    pay_login_name_can_not_be_empty, // 真实姓名不能为空
    pay_login_name_or_pwd_error, // 真实姓名或密码错误，系统不会锁定，请继续输入，谢谢。
    pay_login_pwd_error, // 密码错误
    pay_login_name_isnotexist_error, // 账号不存在! 请检查后再输入。
    pay_login_too_times, // 连续错误太多，该账户已暂时冻结，稍后或24小时后再登录，给您造成不便，敬请原谅
    pay_login_fail, // 登录失败
    pay_login_not_exist, // 用户不存在或者无效
    pay_login_user_name_tip, // 真实姓名
    pay_login_user_pwd_tip, // 密&nbsp;&nbsp;码
    pay_login_user_name_hint_tip, // 请输入您在申请时提交的真实姓名
    pay_login_user_pwd_hint_tip, // 请输入密码
    pay_login_memory_pwd, // 记住密码
    pay_login_forget_pwd, // 忘记密码，请点击此处
    pay_qr_register_txt, // 还没有二维码账号？马上注册
    pay_login_txt, // 登录
    pay_security_code_tip, // 验证码
    pay_security_code_hint_tip, // 请输入验证码
    pay_click_security_code_tip, // 刷新
    pay_security_code_error, // 验证码错误
    pay_find_password_tip, // 找回密码请联系游戏小助手
    pay_iknow_btn, // 我知道了
    pay_username_or_password_null, // 用户名或密码为空
    my_pay_record_text, // 我的充值记录
    pay_success_record, // 充值成功
    pay_fail_record, // 充值失败
    pay_all_record, // 所有记录
    pay_succeed_tip, // 恭喜，支付成功
    pay_failed_tip, // 支付失败
    pay_zfb_tips, //点击确认将跳转到支付宝客户端完成充值，你也可以：
    pay_mobile_card_tips, // 您已选择了{0}元话费卡,点击确认将按订单金额为您充值{1}元<br>您也可以：
    pay_qihoo_card_tips, //充值卡支付
    pay_qihoo_bi_tips, // {}银钱可兑换{}元话费或点击确认使用银钱充值购买
    pay_jcard_tips, //您已选择了{0}，点击确认按{后一个值}元订单金额支付，或你也可以：
    pay_jcard_input_tips, //您已选择了“{}充值卡”的支付方式，点击确认按照您输入的值{}为您充值，或您也可以：
    pay_quickly_tips, // 您已选择了{0}支付，点击确认将购买{1}银钱，你也可以：
    pay_unpay_tips, // 您已选择快钱支付，点击确认将购买{0}元 <br>您也可以：
    pay_quickly_max_tips,
    pay_unpay_max_tips,
    pay_qihoo_bi_not_enough,
    /**
     * Keys for specific payment error codes; the number in each name is matched to the error code.
     */
    pay_errorcode_19,
    pay_errorcode_18,
    pay_errorcode_17,
    pay_errorcode_16,
    pay_errorcode_15,
    pay_errorcode_1014,
    pay_errorcode_10119,
    /**
     * Prefix placed before a numeric error code in messages.
     */
    pay_errorcode_prefix,   // 错误码
    pay_learn_more, // 了解更多
    pay_support_bank_tips, // 了解话费卡相关充值面额
    input_integer, // 您只能输入整数
    input_integer_max_1000, // 您只能输入整数且不高于1000
    security_code_tip, // 请您输入验证码
    denomination_tip, // 请您选择需兑换多少币
    congratulate_exchange_succeed, // 恭喜您，兑换成功

    // 注册
    page_title_reg, // 注册页面标题
    page_title_contract,// 注册合同
    page_tile_experience,// 用户体验改进
    reg_btn,// 注册
    reg_cancle,// 取消注册
    reg_phone_tab,// 手机注册
    reg_name_tab,//昵称注册
    reg_show_pwd, // 显示密码
    reg_user_contract, // 用户注册协议
    reg_approve_contract, // 我同意
    reg_user_experience, // 用户体验改进计划
	reg_back_check, // 返回检查
	reg_back_login, // 取消注册
    reg_name_hint, // 昵称输入提示
    reg_name_used, // 昵称已经被使用
    reg_name_vacant, // 昵称可以使用
    reg_name_invalid, // 昵称不合法，请您使用中文、字母、数字或组合
    reg_name_empty,     // 昵称不能为空
    reg_name_too_short, // 昵称长度不能小于3
    reg_name_too_long, // 昵称长度不能大于12
    reg_name_only_digit, // 昵称不能仅输入数字
    reg_name_start_360U, // 昵称不能以特定前缀开头
    reg_name_with_special, // 昵称包含敏感词
    reg_mail_format,   // 邮箱格式错误
    reg_mail_too_long, // 邮箱长度过长
    reg_account_process, // account验证中。。。
    reg_account_vacant, // 用户名可以使用
    reg_account_type, // 帐号类型异常
    reg_account_length, // 帐号长度应该为2-25个字符
    reg_account_invalid, // 帐号不合法，请您使用中文、字母、数字或组合
    reg_account_used, // 用户名已经存在
    reg_pwd_hint, // 请使用数字、字母或符号
    reg_pwd_invalid, // 密码不符合规范
    reg_pwd_empty, // 密码为空
    reg_pwd_poor, // 密码太弱
    reg_pwd_too_short, // 密码长度不能小于6
    reg_pwd_too_long, // 密码长度不能大于20
    reg_req_source, // 请求来源项验证失败
    reg_encryption_invalid, // 加密串异常
    reg_mid_invalid, // mid异常
    reg_network_error, // 连接失败，请检查好网络再重试"
    reg_success, // 恭喜， 注册成功
    reg_fail, // 注册失败
    reg_sys_err_pls_try_again, // 系统繁忙，请稍候重试
    reg_missing_params, // 注册失败，缺少注册参数
    reg_sys_updating_pls_try_later, // 注册系统升级中，请稍候再试
    reg_sys_maintenance, // 维护中, 亲, 不好意思您再稍等一下哦~
    reg_phone_tips1,//我们将给您的手机{model}发送验证短信
    reg_phone_tips2,//（300以内短信费用由公司承担）
    reg_phone_invalid,//手机号码不合法
    reg_phone_inuse,//手机号已经注册
    reg_phone_no_sim,//请安装SIM卡
    reg_net_err,//网络异常，请稍候再试
    reg_sms_err,//系统出错，无法使用短信注册
    reg_sms_fail,//短信发送失败，请稍候重试
    reg_verify_need,//请输入验证码
    /**
     * Shown when the entered verification code is wrong.
     */
    reg_verify_error,// Throw when the verify code is wrong.
    reg_invalid_request,
    ssl_error_msg,//连接失败，请检查好网络后重试
    not_ask_intall_again,  // 不再询问
    ask_install_title,  // 询问安装提示
    ask_install_message,    // 询问安装对话框的内容
    ask_update_message,    // 询问更新对话框的内容
    install_failed_cos_io,  // 因为IO异常导致的无法安装，请稍后重启手机，手动安装支付宝
    login_ongoing, // 正在登录
    switch_account,// "切换帐号"
    user360,
    welcome,// "欢迎"
    starting_game,// "正在进入游戏"
    mail_choice_title, //邮箱服务器选择提示
    kefu_email_tips,//"客服邮箱提示"
    kefu_email,// 客服邮箱
    real_name_reg_logo_tip, // "为保护您的账户安全，请点击右侧按钮完成实名认证，否则将无法进行充值等操作"
    real_name_reg_btn,//实名认证按钮
    real_name_reg_tip,//实名认证标题提示
    real_name_reg_name_tip, // "真实姓名（联系人） : "
    real_name_reg_id_number_tip,//"证件号码 : "
    real_name_reg_name_hint,//// "请输入联系人名称"
    real_name_reg_id_number_hint,//"请输入联系人证件号码"
    real_name_reg_name_input_right_name,//"请输入正确的联系人姓名"
    real_name_reg_id_number_input_right_number,//"请输入正确的证件号码"
    real_name_reg_account_process, //"验证中..."
    real_name_reg_account_request,//"该功能需要验证手机号或者实名认证，请绑定或者完成实名认证后使用此功能"

    quit_alert_title,// "离开页面"
    to_bbs_btn,// "去论坛"
    quit_btn,//"离开"
    quit_alert_txt, //"离开页面提示"  "论坛一句话求助，各路大神帮你忙，大家在回帖！"
    quit_alert_tips,//"论坛一句话求助，各路大神帮你忙，大家在回帖！"
    real_name_reg_id_number_invalid, // "真实姓名或身份证不合法，系统不会锁定，请继续输入，谢谢。"
    pay_login_parent_guardianship_tip,  //您可以到充值记录查看消耗情况
    reg_user_experience_join, // 参加
    
    qib_balance_label,//"{0}未兑换"
	qib_balance_not_enough,//"{}银钱可兑换{}元"
	qib_query_success,//"查询兑换比成功"
	qib_query_fail,//"查询兑换比失败，请稍候重试"
	go_back,//"返回"
	app_choice_tips,//选择应用后提示
	no_app_choice_tips,//没有选择应用提示
	app_open_fial,//应用拉起失败，请确认网络或手机是否安装该应用
	time_out,	//时间超时
	illegal_args,	// 参数异常
	note_tips,	//	提示
	io_exception,	// 系统数据异常
	http_req_success,	// 请求成功
	http_req_fail,	//	请求失败
	ssl_exception,	//	"ssl异常"
	confirm_tips,	//	是否任在操作？
	apn_wap_tips,	//	model：您正在使用WAP连接上网，该连接方式按流量计费，流量费用由您的手机移动运营商收取，具体费用标准请咨询您所使用的运营商。
	card_money_choice,//金额选择提示语
	try_account_is_registered,//体验帐号已存在			
	try_account_changed_to_formal_account,//体验账户已转正
	try_account_is_expired,//该账号已过期
	missing_try_account_name_or_id,//体验账号名或id缺失，请提交序列号
	reg_qid_used,//"TOKEN已被使用
	user_cancel_login,//用户取消登录
   	quick_play_failed,//"获取快速玩登录信息失败"
	try_play_failed,//"获取体验登录信息失败"

	debug_mode_pro,//debug模式下提示
	sandbox_app_absent,//沙盒模式下不存在应用提交错误信息
	unknown_error,//未知错误
	phone_logining,//登录中...
	phone_num_verifing,
	phone_num_binding,
	phone_num_unbinding,

	user360_html,//用户中心跳转后的网址
	bind_phone_title,//"绑定手机",
	modify_bind_phone_title,//"修改绑定手机",
	suggest_bind_text,//"抱歉，您的账号异常！请先绑定手机号后,再进行操作！",
	suggest_bind_new_phone_text,//"抱歉，您的账号异常！请先绑定新手机号后,再进行操作！",
	modify_bind_text,//"提示：修改绑定手机号请先输入原绑定手机号。",
	login_password_is,//"登录密码：",
	input_password_hint,//"输入密码",
	phone_num_is,//"手机号码：",
	input_phone_num_hint,//"输入手机号",
	send_sms_code_note,//"将向该手机号码发送一条短信验证码",
	sms_code_is,//"短信验证码：",
	input_sms_code_hint,//"输入短信验证码",
	get_sms_code,//"获取"(发送) 验证码",
	after_x_sec_get_new_sms_code,//"X秒后重新获取",
	bind_phone_now,//"立即绑定" （修改绑定手机的按钮时叫 “立即修改”）,
	do_it_later,//"稍后再说"
	next_step,//"下一步"
	cancel_modify,//"取消修改"
	bind_new_phone,//"换绑新手机",
	bind_phone_note,//"提示：绑定手机后，如需更换手机号码，需先验证现手机号码。",
	bind_x_phone_success,//绑定 手机号 成功
	settings_bbs_text,// 设置项【论坛】
	settings_screenshot_text,// 设置项【截屏】
	settings_bindphone_text,// 设置项【绑定手机】
	settings_close_text,// 设置项【关闭】
	settings_service_text,// 设置项【联系客服】
	settings_sd_card_not_exist,//SD卡不存在
	settings_sd_card_is_full,//SD卡已满
	settings_save_picture_success,// 保存图片成功
	settings_save_picture_fail,// 保存图片失败
	settings_context_wrong_tip,// 提示【您输入的内容有误请重新输入】
	phone_sms_code_too_many_errors,// 手机短信验证码错误过多
	cservice_new_replied,// 客服相关【您有新的回复】
	cservice_had_reply,// 您有新回复
	cservice_had_send,// 已发送
	cservice_btn_send,// 国內-客服相关【发送】按钮
	cservice_msg_sending,// 国內-客服相关【消息发送中】
	cservice_editor_hint,// 国內-客服相关【多行详细描述（1000字内）请详细描述您遇到的问题，越详细准备。】
	cservice_last_refresh,// 【上次刷新: x分钟前】
	cservice_msg_send_failure,//【网络不稳定，消息发送失败，请检查网络后重试】
	cservice_editor_too_more,//【编辑框内容长度过长】
	bind_phone_password_cannot_empty,//绑定手机密码不能为空;!
	bind_phone_wrong_params,//绑定手机错误的参数;!
	bind_phone_account_cannot_empty,//绑定手机用户名不能为空;!
	bind_phone_already_unbind,//绑定手机已经被解绑;!
	bind_phone_account_not_login,//绑定手机用户未登录;!
	bind_phone_wrong_password,//绑定手机密码错误;!
	bind_phone_show_captcha,//绑定手机需要显示验证码;!
	bind_phone_wrong_captcha,//绑定手机输入错误的验证码;!
	bind_phone_invalid_request,//绑定手机无效的请求;!
	bind_phone_reach_max_wrong_password_limit,//绑定手机超过最大密码错误限制;!
	bind_phone_unknown,//绑定手机未知错误;!
	bind_phone_unknown_errno,//绑定手机未知异常;!
	bind_phone_warn_tips,//绑定手机为了给您提供更好的服务、保障您的账号安全，您已通过预认证成功！继续绑定手机请发送绑定码，该短信无需支付任何费用，感谢您的支持
	pls_input_sms_code,//请输入短信验证码;!
	phone_num_illegal,//手机号非法;!
	phone_num_length_illegal,//手机号长度非法;!
	phone_num_not_exist,//手机号不存在;!
	phone_num_already_bind_other_account,//手机号已绑定其他账号;!
	phone_num_cannot_empty,//手机号不能为空;!
	send_sms_code_condition_illegal,//不符合短信发送条件;!
	send_sms_code_interval_too_short,//短信发送的时间间隔太短;!
	send_sms_code_too_many_times_today,//今日发送短信次数次数太多;!
	send_sms_code_err_ip_forbid,//短信发送错误，IP被禁止;!
	send_sms_code_err_phone_forbid,//短信发送错误，手机号被禁止;!
	pls_login_to_continue,//亲，请登录后绑定手机;!
	only_phone_account_cannot_modify_bind_quc_err_308,//只有手机帐号不能修改绑定关系 quc返回的错误码308;!
	account_type_illegal,//帐号类型非法 quc返回的错误码101;!
	sms_code_cannot_empty,//短信验证码不能为空;!
	sms_code_err,//短信验证码错误;!
	already_bind_a_phone_num,//已经绑定了一个手机号;!
	wrong_phone_num_pls_input_again,//手机号错误请重新输入;!
	already_bind_this_phone_num,//已经绑定本手机号了;!
	sms_code_keyword,//短信口令;!
	set_user_name_note,//设置用户名提示;!
	user_name_is,//用户名;!
	input_user_name_hint,//输入用户名;!
	setting_user_name,//设置用户名;!
	user_name_cannot_empty,//用户名不能为空;!
	user_name_set_pls,//请设置用户名;!
	account_type_error,//帐号类型错误;!
	user_name_length_error,//用户名长度应该为2-15个字符;!
	user_name_contain_improper_content,//用户名中包含不适当内容;!
	user_name_invalid,//用户名不合法;!
	user_not_exist,//用户不存在;!
	user_name_already_set,//用户名已经设置;!


	bbs_header_title,//"论坛"; string_bbs_header_title
	topic_header_title,//"发贴"; string_topic_header_title
	topic_user_name_hint,//"输入用户名"; string_topic_user_name_hint
	topic_title_hint,//"输入标题"; string_topic_title_hint
	topic_content_hint,//"输入内容"; string_topic_content_hint
	topic_post_btn,//"发帖" string_topic_post_btn
	topic_change_img_btn,//"更换图片" string_topic_change_img_btn
	topic_del_img_btn,//"删除图片" string_topic_del_img_btn
	topic_view_btn,//"去看看"
	topic_retry_btn,//"重新发帖"
	topic_posting_tips,//"正在发帖" string_topic_posting_tips
	topic_post_success_tips,//"发帖成功" string_topic_post_success_tips
	topic_post_fail_tips,//"发帖失败" string_topic_post_fail_tips
	topic_post_fast_tips,//禁止频繁操作，请稍后发帖 string_topic_post_fast_tips
	topic_title_empty_tips,//标题不能为空 string_topic_title_empty_tips
	topic_title_too_long_tips,//标题长度不能大于60 string_topic_title_too_long_tips
	topic_content_empty_tips,//内容不能为空 string_topic_content_empty_tips
	topic_content_too_short_tips,//内容过短 string_topic_content_too_short_tips
	topic_content_too_long_tips,//内容过长，超过20000 string_topic_content_too_long_tips
	topic_img_over_limit_tips,//图片不能超过197K string_topic_img_over_limit_tips
	topic_img_open_failed_tips,//文件打开失败 string_topic_img_open_failed_tips
	topic_img_not_exist_tips,//文件不存在 string_topic_img_not_exist_tips
	topic_img_type_error_tips,//上传文件不是图片 string_topic_img_type_error_tips


	name_set_btn,//游戏服名称 string_name_set_btn
	name_setting_tips,//正在设置名称 string_name_setting_tips
	name_set_error,//设置名称错误，请重试 string_name_set_error
	suggest_name_none_tips,//暂无推荐 string_suggest_name_none_tips
	suggest_name_tips,//为您推荐 string_suggest_name_tips
	name_set_tips,//您可以直接使用推荐的游戏服名称，请在右侧输入框填写游戏服名称，需要是确保该游戏服不存在的 string_name_set_tips

	query_user_info,//查询用户信息，请稍候 string_query_user_info

	/**
	 * Guidance shown before payment about identity checks and guardian binding for minors.
	 */
	pay_user_guide_money_title,//未成年人未被验证身份
	pay_user_guide_money_tips,//根据人社部《关于进一步规范网络游戏秩序的通知》相关文件精神，凡在2015年3月1日24：00前未经验证身份的用户不能进行任何充值操作，未满18岁的还需符合相关付费规定！
	pay_user_guide_guard_title,//未成年人受到监护人的监控和看护
	pay_user_guide_guard_tips,//根据《中华人民共和国未成年人保护法》第三十六条的要求，我司作为游戏平台，建议您尽快联系充值人的监护人完成游戏绑定，实时监督消费行为，否则我司将依法终止所有充值行为及可能产生的纠纷，遗留的一切后果由监护人承担！
	pay_user_guide_jump_btn,//  立即起监护
	pay_user_guide_try_btn,//不要紧，开始充值

	sms_pay_sms_sending_fail,//点击确认后发送短信失败
	sms_pay_sms_sending_success,//点击确认后已发送订购短信
	sms_pay_sms_only_support_cmcc,//目前仅支持中国移动
	sms_pay_sms_not_work_on_air_mode,//短信支付受到手机运营商的网络限制，在飞行模式下无法使用。
	sms_pay_sms_only_support_fixed_amount,//话费支付仅支持固定面额支付
	sms_pay_sms_please_set_params,//点击确认后默认需要在SDK内拦截用户回复短信，如果您游戏的风格不是这样请联系游戏工作人员更新的游戏配置
	sms_pay_sms_please_add_white,//为及时提醒您支付结果，请将支付短信号码加入白名单，短信回复不用管，接收支付结果后会自动提醒您
	sms_pay_sandbox_success,//发起成功

	account_setting,//帐户设置 string_account_setting
	account_recharge,//"充值" string_account_recharge
	manage_zfb_dk,//"支付宝代扣"; : manage_zfb_dk
	manage_bind_bank_card,//"绑定的银行卡"; : manage_bind_bank_card
	manage_bind_phone_num,//"绑定的手机号"; : manage_bind_phone_num
	manage_pay_password,//"支付密码"; : manage_pay_password
	account_recharge_record,//"充值记录"; : account_recharge_record
	account_360_name,//"用户名"; : account_360_name
	bind_card_label,//"银行卡"; : bind_card_label
	bind_card_tips,//工商银行；
	bind_no_card_tips,//暂未绑定; : bind_no_card_tips
	unbind_btn,//解绑; : unbind_btn
	unbind_success_tips,//解绑成功;
	unbind_fail_tips,//解绑失败，请稍候重试     [CusTips];
	bind_phone_tips,//换绑; : bind_phone_tips
	bind_phone_comment1,//首次绑定手机号;
	bind_phone_comment2,//当前无法提交换绑申请，若需帮助，请联系游戏小助手;
	unbind_phone_comment,//若需帮助，请联系游戏小助手;
	unbind_phone_tips,//解绑; : unbind_phone_tips
	unbind_phone_input_pwd_too_times,//密码输入错误次数过多，请稍后重试;
	manage_my_right,//"特权范围";
	bind_alipay_tips,//"已绑定，点击可解绑";
	no_bind_alipay_tips,//绑定;

	discountimfo,
	confirm_exit_game,//是否想要退出游戏
	// login plugin texts (LoginStrings)
	bindphone_dlg_title, checkphone_dlg_title, checkphone_resetpwd_dlg_title, error_empty_phone_number, error_empty_sms_code, error_invaid_phone_number,
	error_invaid_phone_number_len, error_invaid_sms_code, error_invaid_sms_code_len, error_invaid_sms_code_server, error_timeout, error_try_sms_code_too_more_server,
	feedback_label, feedback_tips, find_pwd_email, find_pwd_input_btn_txt, find_pwd_input_edit_hint, find_pwd_input_edit_txt,
	find_pwd_input_tip1_1, find_pwd_input_tip1_2, find_pwd_input_tip1_3, find_pwd_input_tip2, find_pwd_tip_1, find_pwd_tip_2,
	find_pwd_url, findpwd_dlg_title, login_errcode_tip_fmt, login_onekey_first_title, login_onekey_first_title_nogame, login_onekey_other_account,
	login_onekey_second_title, login_parent_guardianship_tip, login_success, logininput_dlg_title, modify_nick_360U_start, modify_nick_allnumber,
	modify_nick_empty, modify_nick_too_long, modify_nick_too_short, no_mail_client_tip, no_web_brower_tip, nosimcard_dlg_title,
	onkeylogin_dlg_title, phone_check_failed, phone_number, phonenumgetfailed_dlg_title, phonenumused_dlg_title, profile_btn_save,
	profile_modify_headshot_errtip_authentication_fail, profile_modify_headshot_errtip_file_null, profile_modify_headshot_errtip_format_error, profile_modify_headshot_errtip_image_file_error, profile_modify_headshot_errtip_no_file, profile_modify_headshot_errtip_size_error,
	profile_modify_headshot_errtip_size_overflow, profile_modify_headshot_errtip_success, profile_modify_headshot_errtip_upload_fail, profile_modify_headshot_errtip_upload_more, profile_modify_headshot_toast_no_gallery, profile_modify_headshot_toast_no_thumbnail,
	profile_modify_nickname_errtip_authentication_fail, profile_modify_nickname_errtip_modified_fail, profile_modify_nickname_errtip_modified_more, profile_modify_nickname_errtip_name_360U, profile_modify_nickname_errtip_name_alldigtal, profile_modify_nickname_errtip_name_empty,
	profile_modify_nickname_errtip_name_invailed, profile_modify_nickname_errtip_name_no_user, profile_modify_nickname_errtip_name_specialCode, profile_modify_nickname_errtip_name_too_long, profile_modify_nickname_errtip_name_too_short, profile_modify_nickname_errtip_name_used,
	profile_modify_nickname_errtip_success, profile_native_album, profile_recommend_pic, profile_take_picture, profile_upload_ongoing, real_name_reg_logo_tip_dudai,
	real_name_reg_logo_tip_nodudai, reg360account_dlg_title, reg_mail_invalid, reg_name_have_chinese, reg_phone_account, reg_phone_pwd,
	reg_phone_set_pwd_tip, reg_phone_success, reg_phone_used_dlg_tip, reg_quick_register, reg_resetpwd_start_game, reg_set_pwd_fail,
	reg_set_pwd_process, reg_setpwd_start_game, reg_start_game, reg_wait_sms_btn_txt, reg_wait_sms_edit_code_txt, reg_wait_sms_refetch_btn_txt,
	reset_pwd_btn_txt, reset_pwd_newpwd_hint, reset_pwd_newpwd_txt, reset_pwd_refetch_btn_txt, reset_pwd_sms_code_getted_txt, reset_pwd_sms_code_input_hint,
	reset_pwd_sms_send, resetpwd_dlg_title, serverret_account_disabled, serverret_account_empty, serverret_account_format_wronge, serverret_account_has_phonenum,
	serverret_account_invalid, serverret_account_length, serverret_account_not_exist, serverret_autch_wronge_toomuch_times, serverret_login_failed, serverret_phone_length,
	serverret_phonenum_bind_other_account, serverret_phonenum_bind_phonenum_has_used, serverret_phonenum_empty, serverret_phonenum_invilad, serverret_pwd_set_toomuch_times, serverret_resetpwd_toomuch_times,
	serverret_sms_send_toomuch_times, serverret_smscode_empty, serverret_smscode_wrong, serverret_smscode_wrong_toomuch_times, sethead_dlg_title, setnick_dlg_title,
	sms_code, soft_license_tip, use_ohter_phone_btn, use_other_phone_edit_hint, use_other_phone_edit_txt, use_other_phone_second_choice,
	use_other_phone_tip, use_other_phone_tip2, verify_bind_phone_title, verify_phone_number_account_has_bind, verify_phone_number_action, verify_phone_number_bind_current,
	verify_phone_number_bind_other, verify_phone_number_hint, verify_phone_number_message, verify_phone_number_other_tip, verify_phone_number_phone_has_bind, verify_phone_number_progress,
	verify_phone_number_request_timeout, verify_phone_number_wrong, verify_sms_code_action, verify_sms_code_hint, verify_sms_code_message, verify_sms_code_message_1,
	verify_sms_code_progress, verify_sms_code_refresh, verify_unbind_phone_title,
	/**
	 * The semicolon ends the enum constants; any new key must go before it.
	 */
	err_tip;

}
