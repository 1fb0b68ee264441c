// Stand-in for GridPasswordView's PasswordType (com.jungly.gridpasswordview), which no registry serves:
// NUMBER takes digits only, TEXT (the default) any character.
package com.jungly.gridpasswordview;

public enum PasswordType {
    NUMBER, TEXT
}
