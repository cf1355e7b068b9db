/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltavel.zjjzqyb.ui;

class RegisterActivity$1 {
}
