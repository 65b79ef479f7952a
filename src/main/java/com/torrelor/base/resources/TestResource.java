/*
 * Exposes GET /test/test, which returns an empty 200 OK with authentication and base checks turned
 * off, so the service can be reached without logging in.
 */
package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/test")
public class TestResource extends AbstractResource {

    @GET
    @Path("/test")
    public Response test() throws Exception {
        return Response.ok().build();
    }

}
