/*
 * Abstract base over BaseActivity with no members of its own.
 */
package com.belrira.ppb.base.view;

public abstract class BaseLearnActivity extends BaseActivity {

}
