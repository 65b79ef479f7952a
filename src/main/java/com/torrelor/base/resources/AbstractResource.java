package com.torrelor.base.resources;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Access;
import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cdi.annotation.DBFluteAccessContext;
import com.torrelor.base.cdi.annotation.ErrorControl;
import com.torrelor.base.cdi.annotation.Trace;
import com.torrelor.base.cdi.annotation.Transaction;

/**
 * The base class of the REST resources.
 * <p>
 * It carries the default interceptor bindings of a resource (all of them are inherited): the access and trace logs,
 * the error control, the authentication of the session, the check that the resource extends the base, the
 * DBFlute access context and a transaction that commits. A resource overrides a binding with its own value, e.g.
 * {@code @Authentication(Authentication.Mode.OFF)} or {@code @CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)}.
 * </p>
 */
@Access
@Trace
@ErrorControl
@Authentication
@CheckBase(CheckBase.CheckMode.TYPE_CHECK)
@DBFluteAccessContext
@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public abstract class AbstractResource extends AbstractBase {
}
