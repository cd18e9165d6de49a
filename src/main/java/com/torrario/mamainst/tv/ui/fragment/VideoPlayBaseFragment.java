/*
 * Base for fragments that are given a course through loadData.
 */
package com.torrario.mamainst.tv.ui.fragment;

import com.torrario.mamainst.tv.pojo.CoursePo;

public abstract class VideoPlayBaseFragment extends BaseFragment{
    public abstract void loadData(CoursePo course);
}
