/*
 * Unchecked exception that pairs a message with an HTTP response status code, exposed through the
 * generated getter.
 */
package ci.gouv.dgbf.extension.server.service.api;

import lombok.Getter;

@Getter
public class ClientRuntimeException extends RuntimeException{

    private final int responseCode;

    public ClientRuntimeException(String message,int responseCode){
        super(message);
        this.responseCode = responseCode;
    }
}
