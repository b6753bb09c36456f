/*
 * Abstract activity that adds no members; subclasses get BaseActivity behaviour unchanged.
 */
package com.belrira.ppb.base.view;

public abstract class BaseWebViewActivity extends BaseActivity {
}
