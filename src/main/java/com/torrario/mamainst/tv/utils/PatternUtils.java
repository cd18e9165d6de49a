package com.torrario.mamainst.tv.utils;

import java.util.regex.Pattern;

/**
 * 账号格式
 */
public class PatternUtils {

    //纯数字
    public static final Pattern patternNumber = Pattern.compile("[0-9]+");

    //邮箱
    public static final Pattern patternMailbox = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
}
