/*
 * Callbacks a quiz screen implements to receive wait-state changes, a loaded quiz and failures.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

public interface Single_QuizView {
    void showWait();

    void removeWait();

    void Response(Ser_Single_Quiz body);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Single_Quiz response);
}
