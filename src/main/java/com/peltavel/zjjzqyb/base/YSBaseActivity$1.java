/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltavel.zjjzqyb.base;

class YSBaseActivity$1 {}
