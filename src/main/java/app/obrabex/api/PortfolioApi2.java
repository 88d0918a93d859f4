package app.obrabex.api;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioInput;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.PortfolioPage;
import app.obrabex.datainterfaces.models.SortPortfolioInput;

import k.a.j0;

import w.a0;

public interface PortfolioApi2 {

    j0<a0<PortfolioOutput>> getPortfolio(int id);

    /**
     * getPortfolios filters by status with no size, whereas getPortfolioPage pages one user's
     * items by size. Both take a cursor.
     */
    j0<a0<PortfolioPage>> getPortfolios(int status, String cursor);

    j0<a0<PortfolioPage>> getPortfolioPage(int userId, int size, String cursor);

    j0<a0<PortfolioOutput>> updatePortfolio(int id, PortfolioInput input);

    j0<a0<PortfolioOutput>> createPortfolio(PortfolioInput input);

    j0<a0<Message>> deletePortfolio(int id);

    j0<a0<Message>> sortPortfolios(SortPortfolioInput input);

}
