package com.torrelor.base.it.example;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Initialized;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cookie.SessionData;
import com.torrelor.base.dbflute.exbhv.BTerminalBhv;
import com.torrelor.base.dbflute.exentity.BTerminal;

/**
 * An application's user-data handler as BaseContext offers it: at login it puts into the session the terminal that
 * the browser holds, named by its uuid in the header x-example-terminal.
 */
public class ExampleTerminalHandler extends AbstractBase implements BaseCustomHandler {

    @Inject
    private BTerminalBhv bTerminalBhv;

    void install(@Observes @Initialized(ApplicationScoped.class) Object context) {
        BaseContext.setUserDataCustomHandler(ExampleTerminalHandler.class);
    }

    @Override
    public Object execute(Object obj) {
        SessionData sessionData = (SessionData) obj;
        String uuid = getHttpServletRequest().getHeader("x-example-terminal");
        if (uuid != null) {
            for (BTerminal terminal : bTerminalBhv.selectList(bTerminalBhv.newMyConditionBean())) {
                if (uuid.equals(terminal.getUuid())) {
                    sessionData.setTerminalId(terminal.getTerminalId());
                    sessionData.setTerminalCd(terminal.getTerminalCd());
                }
            }
        }
        return sessionData;
    }
}
