/*
 * Exposes an unauthenticated GET endpoint that lets a print client test that the service is
 * reachable; it returns null, so the response carries no status body.
 */
package com.torrelor.base.resources.print;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.resources.AbstractResource;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/print/printClientInstaller")
public class PrintClientInstallerResource extends AbstractResource {

	@GET
	@Path("/accessCheck")
	public StatusDto accessCheck() {
		return null;
	}
}
