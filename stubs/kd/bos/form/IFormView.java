/*
 * Stand-in for the kd.bos platform's form view, which the host's form engine implements.
 */
package kd.bos.form;

public interface IFormView {

    FormShowParameter getFormShowParameter();

    String getPageId();

    void showForm(FormShowParameter parameter);
}
